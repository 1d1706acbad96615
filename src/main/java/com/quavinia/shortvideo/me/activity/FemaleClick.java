/*
 * Ignores which row was tapped and always asks the activity to save sex code 2; MaleClick sends 1.
 */
package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.publish.view.ActionSheetDialog;

/**
 * 女 of the sex sheet (sex 2).
 */
class FemaleClick implements ActionSheetDialog.OnSheetItemClickListener {

    private final ProfileSettingActivity activity;

    FemaleClick(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.updateSex(2);
    }
}
