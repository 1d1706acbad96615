/*
 * Shows a centered dialog with two text buttons, cancel and dial. getLayout names the layout, and
 * initView looks up the two TextViews and attaches click handlers to them. Each handler only
 * forwards its tap to one OnClickListener, so the dialog takes no action of its own.
 * setOnClickListener must run before either button is tapped, because the handlers call the
 * listener without a null check.
 */
package com.quavinia.shortvideo.business.message.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.dialog.BaseCenterDialog;

public class MessageServiceDialog extends BaseCenterDialog {

    TextView tvCancel;
    TextView tvDial;


    /**
     * This one listener receives both buttons' taps. A later setOnClickListener call replaces the
     * earlier listener.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void cancel();

        void dial();
    }

    public MessageServiceDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        tvCancel = findViewById(R.id.tvCancel);
        tvDial = findViewById(R.id.tvDial);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.cancel();
            }
        });

        tvDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.dial();
            }
        });
    }

    @Override
    public void initDate() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_message_services;
    }
}
