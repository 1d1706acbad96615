/*
 * Plain stand-in for the Umeng share SDK's UMImage (com.umeng.socialize.media): a picture from the
 * app's resources to share.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resourceId) {
    }
}
