/*
 * Shows a loading dialog that outside taps do not close. Its image's AnimationDrawable is started
 * when the dialog is created, restarted on a later show if needed, and stopped on dismiss.
 */
package com.quavinia.shortvideo.commons.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.quavinia.shortvideo.R;

/**
 * 加载dialog
 *
 */
public class LoadingDialog extends Dialog {

    private ImageView ivLoading;


    public Context mContext;

    AnimationDrawable animDrawable;


    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Loading_Dialog);
        mContext = context;
        setCanceledOnTouchOutside(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        initView();
    }

    void initView() {
        ivLoading = (ImageView) findViewById(R.id.ivLoading);
        // The ivLoading image's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        animDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animDrawable.start();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // dismiss clears animDrawable, and onCreate runs only on the first show. On a later show
        // of the same dialog, this branch fetches the drawable again and restarts it.
        if (animDrawable == null && ivLoading != null) {
            animDrawable = (AnimationDrawable) ivLoading.getDrawable();
            animDrawable.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the animation only while it is running, and the field is then nulled so that
        // onStart knows to restart it.
        if (animDrawable != null&&animDrawable.isRunning()) {
            animDrawable.stop();
        }
        animDrawable=null;
    }
}
