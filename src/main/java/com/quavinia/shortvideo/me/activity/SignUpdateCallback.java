/*
 * Once the server accepts the new sign, puts the text that was sent, not the reply's data, into
 * activity.mSign.
 */
package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.api.model.ApiResponse;

/**
 * The sign saved.
 */
class SignUpdateCallback extends ProfileUpdateCallback {

    private final String sign;

    SignUpdateCallback(ProfileSettingActivity activity, String sign) {
        super(activity);
        this.sign = sign;
    }

    @Override
    void show(ApiResponse response) {
        activity.mSign.setText(sign);
    }
}
