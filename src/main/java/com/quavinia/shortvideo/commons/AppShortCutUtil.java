/*
 * Updates the home-screen badge of the app's launch activity by sending a broadcast carrying the
 * count, the package name and the launch activity's class name.
 */
package com.quavinia.shortvideo.commons;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标：以广播通知桌面更新本应用启动页的未读数，0 为清除
 */
public class AppShortCutUtil {

    public static void setCount(int count, Context context) {
        // The launch intent is null when the package has no launcher activity; in that case, or
        // without a component, no broadcast is sent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        ComponentName component = launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
