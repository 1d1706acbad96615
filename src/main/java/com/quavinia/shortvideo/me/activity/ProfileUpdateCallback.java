package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * A reply of /user/updateMyInfo on the profile screen: once saved the change shows (show) and
 * the signed-in user is fetched again, so other screens see it too; a refusal is toasted. The
 * reply's data is the user as now.
 */
abstract class ProfileUpdateCallback implements ApiRequest.Callback {

    final ProfileSettingActivity activity;

    ProfileUpdateCallback(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    abstract void show(ApiResponse response);

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        show(response);
        UserManager.requestUserInfo(null);
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}
