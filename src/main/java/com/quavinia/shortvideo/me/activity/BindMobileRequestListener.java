package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * The reply of /login/bindMobile: once bound, the user is fetched again (so the account screen
 * shows the new mobile) and the screen closes with RESULT_OK; a refusal is toasted.
 */
class BindMobileRequestListener implements ApiRequest.Callback {

    private final MobileBindActivity activity;

    BindMobileRequestListener(MobileBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        ToastUtils.showShort(activity, "绑定成功");
        UserManager.requestUserInfo(new UserManager.Callback() {
            @Override
            public void onUserInfo(UserInfo userInfo) {
                activity.setResult(MobileBindActivity.RESULT_OK);
                activity.finish();
            }
        });
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}
