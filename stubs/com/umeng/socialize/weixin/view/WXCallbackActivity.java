/*
 * Plain stand-in for the Umeng share SDK's WXCallbackActivity (com.umeng.socialize.weixin.view),
 * the screen WeChat calls back into: nothing ever calls back, so it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
