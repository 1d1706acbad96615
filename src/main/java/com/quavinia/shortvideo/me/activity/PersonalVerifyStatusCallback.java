/*
 * Stores the decoded status code on the activity, then turns it into the label text, both through
 * the static helpers of VerifyStatusCallback. A refused reply or a failed request changes neither,
 * so the previous code and label remain.
 */
package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;

/**
 * The personal verification state of the account screen (/user/getVerifyStatus), read as
 * VerifyStatusCallback reads the business one.
 */
class PersonalVerifyStatusCallback implements ApiRequest.Callback {

    private final AccountSafeActivity activity;

    PersonalVerifyStatusCallback(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            return;
        }
        activity.personalVerifyStatusCode = VerifyStatusCallback.status(response);
        activity.personalVerifyStatus.setText(VerifyStatusCallback.statusText(activity.personalVerifyStatusCode));
    }

    /**
     * Left empty: a failed request shows nothing to the user.
     */
    @Override
    public void onErrorResponse(ApiResponse response) {
    }
}
