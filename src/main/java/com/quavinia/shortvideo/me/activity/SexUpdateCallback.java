/*
 * Once the server accepts the sex change, writes the label into activity.mSex; 1 shows 男, and any
 * other value, such as 2, shows 女.
 */
package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.api.model.ApiResponse;

/**
 * The sex saved: 男 (1) or 女 (2).
 */
class SexUpdateCallback extends ProfileUpdateCallback {

    private final int sex;

    SexUpdateCallback(ProfileSettingActivity activity, int sex) {
        super(activity);
        this.sex = sex;
    }

    @Override
    void show(ApiResponse response) {
        activity.mSex.setText(sex == 1 ? "男" : "女");
    }
}
