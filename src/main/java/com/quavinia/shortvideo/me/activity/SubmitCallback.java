package com.quavinia.shortvideo.me.activity;

import android.app.Activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * The reply of /business/addVerify (and, through VerifySubmitCallback, /user/addVerify): once sent
 * the screen closes with RESULT_OK (the account screen then shows 认证中); a refusal is toasted.
 */
class SubmitCallback implements ApiRequest.Callback {

    private final Activity activity;

    SubmitCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        ToastUtils.showShort(activity, "提交成功，请等待审核");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}
