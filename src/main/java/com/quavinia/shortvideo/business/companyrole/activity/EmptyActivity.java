package com.quavinia.shortvideo.business.companyrole.activity;

import com.quavinia.shortvideo.R;
import com.shehuan.easymvp.base.activity.BaseActivity;

/**
 * Placeholder screen with nothing to show yet (opened for buying position cards).
 */
public class EmptyActivity extends BaseActivity {

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_empty;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }
}
