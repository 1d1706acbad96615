package com.quavinia.shortvideo.user;

import android.Manifest;

import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.publish.view.ActionSheetDialog;

/**
 * 从相册选择 of the head picture sheet: opens the gallery once storage may be read.
 */
class PickPhotoItemListener implements ActionSheetDialog.OnSheetItemClickListener {

    private final CompleteUserProfileActivity activity;

    PickPhotoItemListener(CompleteUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        if (AppUtils.checkPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2)) {
            activity.pickImageFromGallery();
        }
    }
}
