/*
 * Second step of publishing: it stores the id the backend returned and then starts the upload,
 * which needs that id.
 */
package com.quavinia.shortvideo.publish.activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;

/**
 * The backend took the video's details and gave it an id: the files are uploaded next.
 */
class AddPreCallback implements ApiRequest.Callback {

    private final PublishActivity activity;

    AddPreCallback(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        // The data is read as any Number, so a value like 123.0 becomes "123". videoId must be set
        // before uploadVideo runs.
        activity.videoId = String.valueOf(((Number) response.getData()).intValue());
        activity.uploadVideo();
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        // The upload never starts, and the user sees the error.
        ToastUtils.showShort(activity, response.getMessage());
    }
}
