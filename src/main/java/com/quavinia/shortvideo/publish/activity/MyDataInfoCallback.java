package com.quavinia.shortvideo.publish.activity;

import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;

import java.util.Map;

/**
 * Whether the user has a resume and recruitments already, which decides whether the detail
 * pickers open their list or their add screen.
 */
class MyDataInfoCallback implements ApiRequest.Callback {

    private final PublishActivity activity;

    MyDataInfoCallback(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.isSuccess() && response.getData() instanceof Map) {
            Map data = (Map) response.getData();
            activity.hasResume = Boolean.TRUE.equals(data.get("hasResume"));
            activity.hasRecruitment = Boolean.TRUE.equals(data.get("hasRecruitment"));
        }
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
    }
}
