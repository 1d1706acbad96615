/*
 * A centered dialog with Cancel and Dial text views that only forward their taps to a listener; it
 * neither dismisses itself nor dials. The listener must be set before the user can tap, since both
 * handlers call it directly.
 */
package com.quavinia.shortvideo.business.login.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.dialog.BaseCenterDialog;

public class NoAuthCodeDialog extends BaseCenterDialog {
    private TextView tvCancel;
    private TextView tvDial;
    private NoAuthCodeSelectListener noAuthCodeSelectListener;


    public NoAuthCodeDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Both views are looked up in dialog_no_auth_code, so these ids must exist in that layout.
        tvCancel = findViewById(R.id.tvCancel);
        tvDial = findViewById(R.id.tvDial);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noAuthCodeSelectListener.onCancel();
            }
        });

        tvDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noAuthCodeSelectListener.onDial();
            }
        });
    }

    @Override
    public void initDate() {

    }


    /**
     * onCancel serves tvCancel and onDial serves tvDial.
     */
    public interface NoAuthCodeSelectListener {
        void onCancel();

        void onDial();

    }

    /**
     * Replaces any earlier listener; only the last one set is called.
     */
    public void setNoAuthCodeSelectListener(NoAuthCodeSelectListener listener){
        noAuthCodeSelectListener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_no_auth_code;
    }
}
