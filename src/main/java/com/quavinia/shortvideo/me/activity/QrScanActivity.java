/*
 * Shows a camera QR scanner inside a fragment container, and can also decode a QR code from an
 * image picked from the gallery. onCreate makes the status bar translucent and the top bar
 * transparent. It shows the scanner at once only if the camera permission check passes; otherwise
 * onRequestPermissionsResult shows it after the base class sets permissionGranted. Live scan
 * results go to scanListener. A gallery image is turned into a file path and decoded with a
 * separate DecodeResultListener.
 */
package com.quavinia.shortvideo.me.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.ContentUriUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QrScanActivity extends BaseActivity {

    ViewGroup mTopBar;


    /**
     * One listener instance is handed to every CaptureFragment this activity sets up, including a
     * fragment found again after recreation.
     */
    CodeUtils.AnalyzeCallback scanListener = new ScanResultListener(this);


    private void showScanFragment(Bundle savedInstanceState) {
        CaptureFragment captureFragment;

        // A fresh start adds a new fragment. After recreation the fragment manager already holds
        // one in the container, so it is looked up rather than added twice. In both cases the
        // arguments and callback are then set on whichever instance is in use.
        if (savedInstanceState == null) {
            captureFragment = new CaptureFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, captureFragment);
            transaction.commit();
        } else {
            captureFragment = (CaptureFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        // Tells the capture fragment which layout to inflate, passed through its fragment
        // arguments.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_qr_scan);

        captureFragment.setAnalyzeCallback(scanListener);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_scan;
    }

    @Override
    protected String getRightButtonText() {
        return "相册";
    }

    @Override
    protected void onRightButtonClick() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_PICK);
        i.setType("image/*");
        // Uses request code 1, but onActivityResult only checks resultCode, not the request code.
        startActivityForResult(i, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns here and nothing is decoded.
        if (resultCode != RESULT_OK) {
            return;
        }

        Uri uri = data.getData();
        try {
            // The content Uri is resolved to a file path before decoding. Any exception from the
            // path lookup or the decode is only printed, so the user sees no message.
            CodeUtils.analyzeBitmap(ContentUriUtils.getPath(this, uri), new DecodeResultListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is translucent from the start; the flag is
        // applied only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
        // Made transparent so the top bar sits over the translucent status bar; this relies on
        // mTopBar being bound during super.onCreate.
        mTopBar.setBackgroundColor(Color.TRANSPARENT);

        // Request code 0. When this returns false the scanner is not shown yet, and the permission
        // callback below shows it instead.
        if (AppUtils.checkPermissions(this, new String[]{Manifest.permission.CAMERA}, 0)) {
            showScanFragment(savedInstanceState);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // set by the base class once the requested permissions were granted
        if (permissionGranted) {
            // Passing null forces a new CaptureFragment to be added, as on a fresh start.
            showScanFragment(null);
        }
    }
}
