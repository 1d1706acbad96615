/*
 * Centered dialog with cancel and login buttons that forwards each tap to an OnSelectClickListener
 * and takes no action of its own, so closing the dialog or moving to login is left to the
 * listener.
 */
package com.quavinia.shortvideo.videoplay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.dialog.BaseCenterDialog;

public class HintLoginDialog extends BaseCenterDialog {

    private TextView tvCancel, tvLogin;
    private OnSelectClickListener onSelectClickListener;

    public HintLoginDialog(Context context) {
        super(context);
    }

    @Override
    public void initDate() {

    }

    @Override
    public void initView() {
        tvCancel = findViewById(R.id.tvCancel);
        tvLogin = findViewById(R.id.tvLogin);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectClickListener.onCancel();
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectClickListener.onLogin();
            }
        });
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface OnSelectClickListener {
        void onLogin();
        void onCancel();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_hint_login;
    }
}
