package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * The reply of /user/addVerify: once sent the screen closes with RESULT_OK; a refusal is
 * toasted.
 */
class VerifySubmitCallback implements ApiRequest.Callback {

    private final PersonalVerifyActivity activity;

    VerifySubmitCallback(PersonalVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        ToastUtils.showShort(activity, "提交成功，请等待审核");
        activity.setResult(PersonalVerifyActivity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}
