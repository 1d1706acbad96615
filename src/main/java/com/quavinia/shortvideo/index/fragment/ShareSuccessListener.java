/*
 * Callback for the share-count request of the share panel. It reports back only when the reply
 * succeeds and a host listener is set.
 */
package com.quavinia.shortvideo.index.fragment;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;

/**
 * The server counted the share: the host hears the video changed.
 */
class ShareSuccessListener implements ApiRequest.Callback {

    private final VideoShareFragment fragment;

    ShareSuccessListener(VideoShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.isSuccess() && fragment.videoUpdateListener != null) {
            fragment.videoUpdateListener.onVideoUpdated(fragment.video);
        }
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
    }
}
