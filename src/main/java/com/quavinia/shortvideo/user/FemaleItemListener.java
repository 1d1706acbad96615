/*
 * Handles the sheet choice by asking the activity to save sex code 2. UpdateSexCallback shows 女
 * for any code other than 1, and the row number is not used.
 */
package com.quavinia.shortvideo.user;

import com.quavinia.shortvideo.publish.view.ActionSheetDialog;

/**
 * 女 of the sex sheet.
 */
class FemaleItemListener implements ActionSheetDialog.OnSheetItemClickListener {

    private final CompleteUserProfileActivity activity;

    FemaleItemListener(CompleteUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.updateSex(2);
    }
}
