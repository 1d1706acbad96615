package com.quavinia.shortvideo.publish.fragment;

import android.content.DialogInterface;

/**
 * The picked music could not be used: once the message is read, another one is picked.
 */
class BgmErrorDialogListener implements DialogInterface.OnClickListener {

    private final TCBGMSettingFragment fragment;

    BgmErrorDialogListener(TCBGMSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.launchMusicSelect();
    }
}
