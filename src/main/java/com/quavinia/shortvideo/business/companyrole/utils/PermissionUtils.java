/*
 * Checks a fixed group of runtime permissions for an activity and requests only those not yet
 * granted. Each public method pairs one permission array with its request code, and that code
 * later identifies the group in onRequestPermissionsResult.
 */
package com.quavinia.shortvideo.business.companyrole.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请：已全部授予时返回 true，否则发起申请并返回 false（结果回到 onRequestPermissionsResult）
 */
public class PermissionUtils {
    // 存储与相机（选图、拍照）
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    // 定位
    public static final int REQUEST_LOCATION = 2;
    // 保存图片
    public static final int REQUEST_SAVE = 3;

    /**
     * Camera is grouped with storage, so picking and taking photos are covered by one request.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    private static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final String[] PERMISSIONS_SAVE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean verifyStoragePermissions(Activity activity) {
        return verify(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
    }

    /**
     * Asks for the location pair under REQUEST_LOCATION.
     */
    public static boolean verifyStoragePermissionsMap(Activity activity) {
        return verify(activity, PERMISSIONS_LOCATION, REQUEST_LOCATION);
    }

    public static boolean verifyStoragePermissionsSave(Activity activity) {
        return verify(activity, PERMISSIONS_SAVE, REQUEST_SAVE);
    }

    private static boolean verify(Activity activity, String[] permissions, int requestCode) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Collects only the missing permissions. If read storage is granted and write is
            // denied, only the write permission is requested.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        // False only means the request was sent. The answer arrives asynchronously, so the caller
        // must wait for the result callback before using the feature.
        return false;
    }
}
