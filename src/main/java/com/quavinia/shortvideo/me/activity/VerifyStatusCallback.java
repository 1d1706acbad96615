/*
 * Reads the business verification status from the reply's data map and stores it in
 * AccountSafeActivity.businessVerifyStatus. It then shows the status's label in mVerifyStatusDesc.
 * A refused or failed reply changes nothing, so the screen keeps whatever status it showed before.
 */
package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;

import java.util.Map;

/**
 * The business verification state of the account screen (/business/getVerifyStatus {status}):
 * -1 never sent, 0 being checked, 1 passed, 2 refused.
 */
class VerifyStatusCallback implements ApiRequest.Callback {

    private final AccountSafeActivity activity;

    VerifyStatusCallback(AccountSafeActivity activity) {
        this.activity = activity;
    }

    static int status(ApiResponse response) {
        // The value is read as a Number so either an integer or a floating value from the parsed
        // map works; intValue turns 1.0 into 1.
        return ((Number) ((Map) response.getData()).get("status")).intValue();
    }

    static String statusText(int status) {
        if (status == 0) {
            return "认证中";
        } else if (status == 1) {
            return "已认证";
        } else if (status == 2) {
            return "认证失败";
        }
        // -1, and any value not matched above, falls through to 未认证.
        return "未认证";
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            return;
        }
        activity.businessVerifyStatus = status(response);
        activity.mVerifyStatusDesc.setText(statusText(activity.businessVerifyStatus));
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
    }
}
