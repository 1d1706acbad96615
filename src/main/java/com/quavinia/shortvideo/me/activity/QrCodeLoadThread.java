package com.quavinia.shortvideo.me.activity;

import android.graphics.Bitmap;

import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.plan.model.CouponModel;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Draws the coupon's QR code off the main thread (the business, the plan and the claim time,
 * which tell the coupon apart) and shows it on the detail screen.
 */
class QrCodeLoadThread extends Thread {

    private final CouponDetailActivity activity;
    private final CouponModel coupon;

    QrCodeLoadThread(CouponDetailActivity activity, CouponModel coupon) {
        this.activity = activity;
        this.coupon = coupon;
    }

    @Override
    public void run() {
        int size = AppUtils.dpToPx(200);
        final Bitmap bitmap = CodeUtils.createImage("coupon:" + coupon.getNickname() + ":" + coupon.getTitle()
                + ":" + coupon.getAddTime(), size, size, null);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.mQrCode.setImageBitmap(bitmap);
            }
        });
    }
}
