/*
 * Receives the QR decode of a picked picture: any text read goes to ScanResultListener.handle
 * together with the activity, the bitmap itself is not used, and a failed read only shows a toast.
 */
package com.quavinia.shortvideo.me.activity;

import android.graphics.Bitmap;

import com.quavinia.shortvideo.commons.ToastUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * What the picked picture's QR code read, handled as a camera scan (ScanResultListener).
 */
class DecodeResultListener implements CodeUtils.AnalyzeCallback {

    private final QrScanActivity activity;

    DecodeResultListener(QrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        ScanResultListener.handle(activity, result);
    }

    @Override
    public void onAnalyzeFailed() {
        ToastUtils.showShort(activity, "未识别到二维码");
    }
}
