package com.quavinia.shortvideo.me.activity;

import android.content.DialogInterface;

/**
 * 取消 of the sale plan confirm dialog: closes the dialog, the form stays as it is.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    private final AddSalePlanActivity activity;

    CancelClickListener(AddSalePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
