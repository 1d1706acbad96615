/*
 * Shows the outcome of sending a sales plan. A success toasts 发送成功 and closes the panel. A reply
 * that is not a success is handed to onErrorResponse, so it shows the server's message just as a
 * failed request does.
 */
package com.quavinia.shortvideo.index.fragment;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * The plan is sent (/plan/send): the panel closes; a refusal is shown.
 */
class SendSalePlanResponseListener implements ApiRequest.Callback {

    private final VideoSendSalePlanFragment fragment;

    SendSalePlanResponseListener(VideoSendSalePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            onErrorResponse(response);
            return;
        }
        ToastUtils.showShort(fragment.getContext(), "发送成功");
        fragment.close();
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(fragment.getContext(), response.getMessage());
    }
}
