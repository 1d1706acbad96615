/*
 * Toasts the delete result: 删除成功 on success, otherwise the server message.
 */
package com.quavinia.shortvideo.index.fragment;

import android.content.Context;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * How deleting the video ended, told to the user (the sheet is already closed).
 */
class DeleteVideoListener implements ApiRequest.Callback {

    private final Context context;

    DeleteVideoListener(VideoShareFragment fragment) {
        // The activity is taken once, at construction, so the toast does not depend on the
        // fragment still being attached when the reply comes.
        context = fragment.getActivity();
    }

    @Override
    public void onResponse(ApiResponse response) {
        ToastUtils.showShort(context, response.isSuccess() ? "删除成功" : response.getMessage());
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(context, response.getMessage());
    }
}
