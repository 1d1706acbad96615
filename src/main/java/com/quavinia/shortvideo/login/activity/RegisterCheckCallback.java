package com.quavinia.shortvideo.login.activity;

import android.content.Intent;

import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.main.activity.MainActivity;
import com.quavinia.shortvideo.user.CompleteUserProfileActivity;

/**
 * After login, with the user's profile in: a new account goes on to fill in its profile, a known
 * one to the main screen.
 */
class RegisterCheckCallback implements UserManager.Callback {

    private final LoginActivity activity;
    private final boolean isNewUser;

    RegisterCheckCallback(LoginActivity activity, boolean isNewUser) {
        this.activity = activity;
        this.isNewUser = isNewUser;
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            ToastUtils.showShort(activity, "登录失败，请重试");
            return;
        }
        activity.startActivity(new Intent(activity, isNewUser ? CompleteUserProfileActivity.class : MainActivity.class));
        activity.finish();
    }
}
