/*
 * Reports how a video report ended. A failed reply toasts the server message and leaves the sheet
 * open; a success toasts 举报成功 and closes the sheet if the fragment is still added.
 */
package com.quavinia.shortvideo.index.fragment;

import android.content.Context;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * How reporting the video ended; a done report closes the sheet.
 */
class ReportVideoListener implements ApiRequest.Callback {

    private final VideoShareFragment fragment;
    private final Context context;

    ReportVideoListener(VideoShareFragment fragment) {
        this.fragment = fragment;
        // The context is kept from construction, because the fragment may have no activity by the
        // time the reply arrives.
        context = fragment.getActivity();
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(context, response.getMessage());
            return;
        }
        ToastUtils.showShort(context, "举报成功");
        // Closing is skipped once the fragment is no longer added, for example if the user left
        // first.
        if (fragment.isAdded()) {
            fragment.close();
        }
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(context, response.getMessage());
    }
}
