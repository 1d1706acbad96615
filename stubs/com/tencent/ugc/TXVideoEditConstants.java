/*
 * Plain stand-in for the Tencent video SDK's TXVideoEditConstants (com.tencent.ugc): the video
 * file facts TXVideoInfoReader returns.
 */
package com.tencent.ugc;

import android.graphics.Bitmap;

public class TXVideoEditConstants {

    public static class TXVideoInfo {
        /** Length in ms. */
        public long duration;
        public long fileSize;
        public int width;
        public int height;
        public Bitmap coverImage;
    }
}
