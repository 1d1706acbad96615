/*
 * Only dismisses the delete dialog, so the plan stays and no request is sent; the stored activity
 * is never used.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.DialogInterface;

/**
 * 取消 of the delete dialog: closes it.
 */
class DialogCancelListener implements DialogInterface.OnClickListener {

    private final SalePlanActivity activity;

    DialogCancelListener(SalePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
