package com.quavinia.shortvideo.me.activity;

import android.Manifest;

import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.publish.view.ActionSheetDialog;

/**
 * 从相册选择 of the feedback picture sheet: opens the gallery once storage may be read.
 */
class PickPhotoClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    private final FeedbackActivity activity;

    PickPhotoClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        if (AppUtils.checkPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2)) {
            activity.pickImage();
        }
    }
}
