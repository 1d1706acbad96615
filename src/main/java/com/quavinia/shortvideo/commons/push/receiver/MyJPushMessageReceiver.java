/*
 * Receives push callbacks: each arriving notification raises the shared unread count and pushes it
 * to the launcher badge, and alias results go to the alias helper's singleton.
 */
package com.quavinia.shortvideo.commons.push.receiver;

import android.content.Context;

import com.quavinia.shortvideo.commons.AppShortCutUtil;
import com.quavinia.shortvideo.commons.push.utils.TagAliasOperatorHelper;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 极光推送回调：通知到达时角标加一，别名结果交给 TagAliasOperatorHelper
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * 未读通知数（桌面角标），启动页与首页清零
     */
    public static int count = 0;

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Static, so the count is shared across receiver instances and starts again from 0 in a
        // new process.
        count++;
        AppShortCutUtil.setCount(count, context);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Lets the helper match the result to the pending operation by its sequence.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
    }
}
