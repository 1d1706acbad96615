package com.quavinia.shortvideo.user;

import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * The head picture is saved: the user is told.
 */
class UpdateHeadPicCallback extends UpdateCallback {

    UpdateHeadPicCallback(CompleteUserProfileActivity activity) {
        super(activity);
    }

    @Override
    void show() {
        ToastUtils.showShort(activity, "头像已更新");
    }
}
