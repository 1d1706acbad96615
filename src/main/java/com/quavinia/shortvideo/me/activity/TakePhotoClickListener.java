package com.quavinia.shortvideo.me.activity;

import android.Manifest;

import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.publish.view.ActionSheetDialog;

/**
 * 拍照 of the feedback picture sheet: takes a photo once the camera and storage may be used
 * (asked for together; the answer comes to onRequestPermissionsResult).
 */
class TakePhotoClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    private final FeedbackActivity activity;

    TakePhotoClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        if (AppUtils.checkPermissions(activity, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1)) {
            activity.captureImage();
        }
    }
}
