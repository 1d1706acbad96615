/*
 * Only dismisses the logout dialog; the session is kept and the stored activity is never read.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.DialogInterface;

/**
 * 取消 of the logout dialog: it closes.
 */
class LogoutCancelListener implements DialogInterface.OnClickListener {

    private final SettingActivity activity;

    LogoutCancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
