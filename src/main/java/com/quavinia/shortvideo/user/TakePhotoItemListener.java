package com.quavinia.shortvideo.user;

import android.Manifest;

import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.publish.view.ActionSheetDialog;

/**
 * 拍照 of the head picture sheet: opens the camera once it may be used.
 */
class TakePhotoItemListener implements ActionSheetDialog.OnSheetItemClickListener {

    private final CompleteUserProfileActivity activity;

    TakePhotoItemListener(CompleteUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        if (AppUtils.checkPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1)) {
            activity.captureImage();
        }
    }
}
