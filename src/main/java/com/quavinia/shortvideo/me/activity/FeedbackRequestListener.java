/*
 * Handles the reply of the feedback submission: only a successful reply thanks the user and
 * finishes the activity. A refused reply and a failed request both only show the server's message
 * and leave the screen open with its input.
 */
package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * The reply of /app/report: thanks the user and closes the screen; a refusal is toasted.
 */
class FeedbackRequestListener implements ApiRequest.Callback {

    private final FeedbackActivity activity;

    FeedbackRequestListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        ToastUtils.showShort(activity, "感谢您的反馈");
        activity.finish();
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}
