package com.quavinia.shortvideo.me.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.quavinia.shortvideo.login.activity.LoginActivity;
import com.raltelix.myutils.acache.ACache;

/**
 * 确定 of the logout dialog: the session (token and role) is dropped and the login screen starts
 * a new task in place of every screen open.
 */
class LogoutConfirmListener implements DialogInterface.OnClickListener {

    private final SettingActivity activity;

    LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ACache aCache = ACache.get(activity);
        aCache.put("token", "");
        aCache.put("user_role", "");
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
