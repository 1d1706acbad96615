package com.quavinia.shortvideo.me.activity;

import android.Manifest;

import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.publish.view.ActionSheetDialog;

/**
 * 相册 of the head picture sheet: opens the gallery once storage may be read.
 */
class AlbumClick implements ActionSheetDialog.OnSheetItemClickListener {

    private final ProfileSettingActivity activity;

    AlbumClick(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        if (AppUtils.checkPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2)) {
            activity.openGallery();
        }
    }
}
