/*
 * Keeps the sent nickname so that show writes that exact text to the field instead of reading it
 * from the reply.
 */
package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.api.model.ApiResponse;

/**
 * The nickname saved.
 */
class NicknameUpdateCallback extends ProfileUpdateCallback {

    private final String nickname;

    NicknameUpdateCallback(ProfileSettingActivity activity, String nickname) {
        super(activity);
        this.nickname = nickname;
    }

    @Override
    void show(ApiResponse response) {
        activity.mNickname.setText(nickname);
    }
}
