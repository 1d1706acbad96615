/*
 * Loading dialog that plays the frame animation held by the image in its layout while it is shown.
 * onCreate inflates the layout and starts the animation, onStart restarts it on later shows, and
 * dismiss stops it and drops the reference.
 */
package com.shehuan.easymvp.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.shehuan.easymvp.R;

public class LoadingDialog extends Dialog {

    public Context mContext;
    private ImageView ivLoading;
    AnimationDrawable animDrawable;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Loading_Dialog);
        mContext = context;
        // Taps outside do not close the dialog, but the back key still can.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // ivLoading stays null until onCreate has run. After a dismiss, animDrawable is null, so
        // the drawable is fetched again here.
        if (ivLoading != null) {
            animDrawable = (AnimationDrawable) ivLoading.getDrawable();
            if (!animDrawable.isRunning())
                animDrawable.start();
        }
    }

    void initView() {
        ivLoading = (ImageView) findViewById(R.id.ivLoading);
        animDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animDrawable.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animDrawable != null && animDrawable.isRunning())
            animDrawable.stop();
        animDrawable = null;
    }

}
