/*
 * Measures and clears the app's internal cache directory, and the external one when storage is
 * mounted. Both walks skip any entry named ACache at every depth. Sizes are summed in bytes, then
 * turned into text by getFormatSize.
 */
package com.quavinia.shortvideo.business.setting.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除（内部与外部缓存目录）。ACache（登录信息、身份）也存在缓存目录下，不算缓存，清除时保留
 */
public class FileUtils {

    private static final String KEPT = "ACache";

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache is counted only when storage is mounted. getExternalCacheDir may
        // still give null, which getFolderSize turns into 0.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory holding an ACache entry cannot be removed either: File.delete fails on a
            // non-empty directory, so the parent stays.
            if (KEPT.equals(child.getName())) {
                continue;
            }
            deleteDir(child);
            // The child is emptied first, because File.delete removes only an empty directory.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A null or missing path adds 0, so an absent external cache does not break the total.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error; such a directory counts as 0.
        if (children != null) {
            for (File child : children) {
                if (!KEPT.equals(child.getName())) {
                    size += getFolderSize(child);
                }
            }
        }
        return size;
    }

    /**
     * 字节数转为 KB / MB / GB 文字
     */
    private static String getFormatSize(double size) {
        // Always at least KB, so 0 bytes gives "0.00KB". For example, 1536 bytes is 1.5 KB, which
        // gives "1.50KB", and 5242880 bytes is 5120 KB, which gives "5.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1024) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double gigaByte = megaByte / 1024;
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
