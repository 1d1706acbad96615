package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.api.model.ApiResponse;

import java.util.Map;

/**
 * The head picture saved: the uploaded picture's address from the reply shows.
 */
class HeadPicUpdateCallback extends ProfileUpdateCallback {

    HeadPicUpdateCallback(ProfileSettingActivity activity) {
        super(activity);
    }

    @Override
    void show(ApiResponse response) {
        activity.mHeadPic.setImageURI((String) ((Map) response.getData()).get("headPic"));
    }
}
