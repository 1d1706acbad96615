package com.quavinia.shortvideo.business.companyrole.model;

import android.graphics.Bitmap;

/**
 * Event carrying the cropped picture from the crop screen to the screen that uploads it.
 */
public class BitmapBean {
    public Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
