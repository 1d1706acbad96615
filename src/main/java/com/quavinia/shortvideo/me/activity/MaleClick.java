/*
 * Whatever row index arrives, passes code 1 to updateSex, the same call FemaleClick makes with 2.
 */
package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.publish.view.ActionSheetDialog;

/**
 * 男 of the sex sheet (sex 1).
 */
class MaleClick implements ActionSheetDialog.OnSheetItemClickListener {

    private final ProfileSettingActivity activity;

    MaleClick(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.updateSex(1);
    }
}
