package com.quavinia.shortvideo.user;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * A reply of /user/updateMyInfo: a refusal is told, a saved change shows and the kept user is
 * fetched again.
 */
abstract class UpdateCallback implements ApiRequest.Callback {

    final CompleteUserProfileActivity activity;

    UpdateCallback(CompleteUserProfileActivity activity) {
        this.activity = activity;
    }

    abstract void show();

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        show();
        UserManager.requestUserInfo(null);
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}
