package com.quavinia.shortvideo.me.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.quavinia.shortvideo.api.model.UserInfo;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Draws the picture of my page for the image share (off the main thread): my title above the QR
 * code of my page's link, on white, 600 x 960; it then shows as the image option's preview.
 */
class LoadShareInfoTask extends Thread {

    private final PersonalShareFragment fragment;
    private final UserInfo userInfo;

    LoadShareInfoTask(PersonalShareFragment fragment, UserInfo userInfo) {
        this.fragment = fragment;
        this.userInfo = userInfo;
    }

    @Override
    public void run() {
        final Bitmap bitmap = Bitmap.createBitmap(600, 960, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(userInfo.getTitle(), 300, 160, paint);
        Bitmap qrCode = CodeUtils.createImage(userInfo.getShareUrl(), 400, 400, null);
        canvas.drawBitmap(qrCode, 100, 280, null);
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.shareBitmap = bitmap;
                if (fragment.mShareImage != null) {
                    fragment.mShareImage.setImageBitmap(bitmap);
                }
            }
        });
    }
}
