/*
 * Converts bitmaps to JPEG bytes for uploading pictures.
 */
package com.quavinia.shortvideo.image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 上传图片用的字节转换
 */
public class FileChooseUtil {

    /**
     * 位图压成 JPEG 字节（上传文件名为 .jpeg）
     */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 of 100; the whole compressed image is kept in memory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
