/*
 * Lets a page pick an image by camera or gallery: the chooser dialog calls goCamera or
 * goPhotoAlbum, and each starts an activity for result with its own request code. goCamera first
 * stores the target file and Uri in static fields, which the calling page reads back in
 * onActivityResult; each later camera call overwrites them.
 */
package com.quavinia.shortvideo.business.companyrole.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.quavinia.shortvideo.business.companyrole.dialog.SelectImage2Dialog;

import java.io.File;

/**
 * 选择头像/图片：拍照（请求码 161）或相册（请求码 162），结果回到调用页的 onActivityResult
 */
public class SelectImageUtils {
    /**
     * The caller matches these codes in onActivityResult to tell camera results from gallery
     * results.
     */
    public static final int CODE_CAMERA_REQUEST = 161;
    public static final int CODE_PHOTO_REQUEST = 162;

    // 拍照保存的文件（7.0 及以上读取）
    public static File cameraSavePath;
    // 拍照输出的 Uri（7.0 以下读取其路径）
    public static Uri uri;

    public static void showImageSelectDialog(final Activity activity) {
        SelectImage2Dialog dialog = new SelectImage2Dialog(activity, 0);
        dialog.setOnModeSelectListener(new SelectImage2Dialog.OnModeSelectListener() {
            @Override
            public void onModeSelect(int mode, int targetMode) {
                // targetMode 1 opens the camera; any other value opens the gallery.
                if (targetMode == 1) {
                    goCamera(activity);
                } else {
                    goPhotoAlbum(activity);
                }
            }
        });
        dialog.show();
    }

    public static void showImageSelectDialogMore(Activity activity) {
        showImageSelectDialog(activity);
    }

    private static void goCamera(Activity activity) {
        // The photo is named by the current time in milliseconds under the external storage root,
        // so each shot gets a new file.
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7.0 on, a FileProvider content Uri with a read grant is passed instead of a
        // file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.quavinia.shortvideo.fileprovider", cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }

    private static void goPhotoAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, CODE_PHOTO_REQUEST);
    }
}
