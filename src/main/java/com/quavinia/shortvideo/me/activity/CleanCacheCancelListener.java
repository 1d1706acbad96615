/*
 * Closes the clear-cache dialog and leaves the caches and the size row untouched; the stored
 * activity is never read.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.DialogInterface;

/**
 * 取消 of the clear-cache dialog: it closes.
 */
class CleanCacheCancelListener implements DialogInterface.OnClickListener {

    private final SettingActivity activity;

    CleanCacheCancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
