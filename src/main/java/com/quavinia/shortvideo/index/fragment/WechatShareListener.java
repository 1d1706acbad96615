/*
 * Bitmap callback that builds and sends a WeChat webpage message once the video cover has loaded.
 * The share link, title and WeChat API come from the share fragment, and the constructor's type
 * picks the WeChat scene.
 */
package com.quavinia.shortvideo.index.fragment;

import android.graphics.Bitmap;

import com.quavinia.shortvideo.image.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * Shares the video's link to WeChat once its cover is loaded, the cover as the thumbnail: type 0
 * to a friend, 1 to the timeline.
 */
class WechatShareListener implements ImageLoader.BitmapListener {

    private final VideoShareFragment fragment;
    private final int type;

    WechatShareListener(VideoShareFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = fragment.getShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = fragment.video.getTitle();
        // A null bitmap still sends the share, only without a thumbnail.
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The cover is scaled to 120 by 120 and JPEG-compressed at quality 70, which keeps the
            // thumbnail bytes small.
            Bitmap.createScaledBitmap(bitmap, 120, 120, true).compress(Bitmap.CompressFormat.JPEG, 70, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        // Any type other than 0 goes to the timeline, not only 1.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        fragment.wxApi.sendReq(req);
    }
}
