/*
 * Returns the device's ANDROID_ID, or an empty string when the system gives none.
 */
package com.quavinia.shortvideo.commons;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识（ANDROID_ID），游客浏览记录等按它区分设备
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
