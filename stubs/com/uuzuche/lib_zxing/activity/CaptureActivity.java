/*
 * Stand-in for CaptureActivity of lib_zxing (com.uuzuche.lib_zxing.activity), the camera QR
 * scanner, which no registry here serves. There is no camera here, so it scans nothing and
 * returns at once with RESULT_CANCELED.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
