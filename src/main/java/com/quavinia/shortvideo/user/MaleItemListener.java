/*
 * Handles the sheet choice by asking the activity to save sex code 1. UpdateSexCallback shows this
 * code as 男, and the row number is not used.
 */
package com.quavinia.shortvideo.user;

import com.quavinia.shortvideo.publish.view.ActionSheetDialog;

/**
 * 男 of the sex sheet.
 */
class MaleItemListener implements ActionSheetDialog.OnSheetItemClickListener {

    private final CompleteUserProfileActivity activity;

    MaleItemListener(CompleteUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.updateSex(1);
    }
}
