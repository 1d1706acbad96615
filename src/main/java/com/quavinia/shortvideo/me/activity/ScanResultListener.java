package com.quavinia.shortvideo.me.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.user.UserProfileActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * What the camera scan read: a user's QR code (the link of a user page, "...user?uid=N", as my
 * QR code holds) opens that user's page and ends the scan; any other text is shown.
 */
class ScanResultListener implements CodeUtils.AnalyzeCallback {

    private final QrScanActivity activity;

    ScanResultListener(QrScanActivity activity) {
        this.activity = activity;
    }

    static void handle(QrScanActivity activity, String result) {
        Uri uri = Uri.parse(result);
        String uid = uri.isHierarchical() ? uri.getQueryParameter("uid") : null;
        if (uid == null || !uid.matches("\\d+")) {
            ToastUtils.showShort(activity, result);
            return;
        }
        Intent intent = new Intent(activity, UserProfileActivity.class);
        intent.putExtra("uid", Integer.parseInt(uid));
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        handle(activity, result);
    }

    @Override
    public void onAnalyzeFailed() {
        ToastUtils.showShort(activity, "解析二维码失败");
    }
}
