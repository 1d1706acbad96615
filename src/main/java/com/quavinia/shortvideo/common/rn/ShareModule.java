/*
 * A React Native module registered as "Share" that lets JavaScript share a link to QQ or WeChat.
 * Each SDK client is created lazily from the current activity on its first call and reused
 * afterwards. The outcome of each share is handled by a callback object that receives this module.
 */
package com.quavinia.shortvideo.common.rn;

import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.quavinia.shortvideo.image.ImageLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class ShareModule extends ReactContextBaseJavaModule {
    private Tencent mTencent;
    IWXAPI mWxApi;

    public ShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * 分享到QQ内
     *
     * @param title 标题
     * @param image 图片链接
     * @param url   链接
     * @param type  为1时 cflag 取1，否则取2
     */
    @ReactMethod
    public void shareLinkToQQ(String title, String image, String url, int type) {
        if (mTencent == null) {
            // The QQ client is built from the application context of the current activity and
            // cached for later calls.
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getCurrentActivity().getApplicationContext());
        }
        final Bundle params = new Bundle();
        params.putString("targetUrl", url); // 目标地址
        params.putString("title", title); // 标题
        params.putString("imageUrl", image); // 图片地址
        // Any type other than 1 maps to cflag 2, so 0 or 3 both give 2.
        params.putInt("cflag", type != 1 ? 2 : 1);
        mTencent.shareToQQ(getCurrentActivity(), params, new QqShareCallback(this));
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name.
        return "Share";
    }

    /**
     * 分享到微信
     *
     * @param title 标题
     * @param image 图片链接
     * @param url   链接
     * @param scene 分享场景
     */
    @ReactMethod
    public void shareLinkToWechat(String title, String image, String url, int scene) {
        if (mWxApi == null) {
            mWxApi = WXAPIFactory.createWXAPI(getCurrentActivity(), "YOUR_WECHAT_APP_ID", true);
        }
        // The image is fetched as a bitmap first; WechatShareCallback receives the url, title and
        // scene and carries out the rest.
        ImageLoader.loadBitmap(image, new WechatShareCallback(this, url, title, scene));
    }
}
