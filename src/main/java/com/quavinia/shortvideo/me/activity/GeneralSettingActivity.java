/*
 * Shows the general settings layout and adds no behaviour beyond what BaseActivity does with the
 * layout id.
 */
package com.quavinia.shortvideo.me.activity;

import android.os.Bundle;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;

public class GeneralSettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
