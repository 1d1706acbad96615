/*
 * Builds a WeChat webpage message from the url and title held since construction and attaches the
 * loaded bitmap as a thumbnail when there is one. The message goes to the chosen scene through
 * ShareModule's mWxApi. A send that is refused becomes a failure toast.
 */
package com.quavinia.shortvideo.common.rn;

import android.graphics.Bitmap;

import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.image.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Once the share picture is loaded, sends the link to WeChat (scene: chat or timeline) with the
 * picture as its thumbnail. WeChat that can't be reached fails the share.
 */
class WechatShareCallback implements ImageLoader.BitmapListener {

    private final ShareModule module;
    private final String url;
    private final String title;
    private final int scene;

    WechatShareCallback(ShareModule module, String url, String title, int scene) {
        this.module = module;
        this.url = url;
        this.title = title;
        this.scene = scene;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        // A null bitmap still sends the link, just without a thumbnail.
        if (bitmap != null) {
            // Scaled to exactly 100x100 pixels with filtering, whatever the picture's aspect
            // ratio.
            message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 100, 100, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction names this request; the current time in milliseconds makes it differ
        // from one share to the next.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // False here only means the request did not leave; how the share later ends is not handled
        // in this class.
        if (!module.mWxApi.sendReq(req)) {
            ToastUtils.showShort(UserManager.getContext(), "分享失败");
        }
    }
}
