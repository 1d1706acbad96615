/*
 * Builds one multipart request to /video/upload with the video id, the video file and the cover
 * when it exists, and hands it to RequestManager. The reply is reported through the callback as a
 * success flag and the server's message.
 */
package com.quavinia.shortvideo.editor.tool;

import android.content.Context;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.common.tool.RequestManager;

import java.io.File;

/**
 * Uploads a recorded video and its cover to the backend (/video/upload), which publishes the
 * video announced before under the same id. The callback hears how it ended.
 */
public class VideoUploader {

    private final Context context;
    /**
     * Read when the reply arrives, so a callback set after upload still hears the result; with
     * none set the result is dropped.
     */
    private Callback callback;

    public VideoUploader(Context context) {
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void upload(UploadParams params) {
        ApiRequest request = new ApiRequest(context);
        request.setUrl("/video/upload");
        request.addParam("videoId", params.videoId);
        request.addParam("video", new File(params.videoPath));
        // The cover is added only for a non-null path naming an existing regular file; otherwise
        // the request goes without it.
        if (params.coverPath != null && new File(params.coverPath).isFile()) {
            request.addParam("cover", new File(params.coverPath));
        }
        request.setCallback(new ApiRequest.Callback() {
            @Override
            public void onResponse(ApiResponse response) {
                if (callback != null) {
                    // Success is the backend's own flag, so a reply that arrives but reports
                    // failure gives false with its message.
                    callback.onUploaded(response.isSuccess(), response.getMessage());
                }
            }

            @Override
            public void onErrorResponse(ApiResponse response) {
                if (callback != null) {
                    // A failed request is reported as failure with the response's message.
                    callback.onUploaded(false, response.getMessage());
                }
            }
        });
        RequestManager.send(request);
    }

    public interface Callback {
        void onUploaded(boolean success, String message);
    }
}
