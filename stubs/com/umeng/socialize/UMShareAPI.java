/*
 * Plain stand-in for the Umeng share SDK's UMShareAPI (com.umeng.socialize): WeChat sign-in is a
 * service that isn't rebuilt here. getPlatformInfo answers, on the main thread, with the WeChat
 * identity named by the system property "shortvideo.wechat.openid" (as the data's "openid"); without
 * it, it answers as a phone without WeChat does, with an error.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String openid = System.getProperty("shortvideo.wechat.openid", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (openid.isEmpty()) {
                    listener.onError(platform, ACTION_GET_PROFILE, new Throwable("没有安装微信"));
                } else {
                    listener.onComplete(platform, ACTION_GET_PROFILE, Collections.singletonMap("openid", openid));
                }
            }
        });
    }
}
