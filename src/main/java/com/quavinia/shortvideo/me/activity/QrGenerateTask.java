package com.quavinia.shortvideo.me.activity;

import android.graphics.Bitmap;

import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Draws my QR code off the main thread: the link of my user page (what a scan of it opens).
 */
class QrGenerateTask extends Thread {

    private final QrCodeActivity activity;

    QrGenerateTask(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int size = AppUtils.dpToPx(220);
        final Bitmap bitmap = CodeUtils.createImage(UserManager.getCurrentUser().getShareUrl(), size, size, null);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.mQrCode.setImageBitmap(bitmap);
            }
        });
    }
}
