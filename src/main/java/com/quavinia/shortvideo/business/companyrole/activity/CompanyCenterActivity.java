/*
 * Shows the company center layout; its data, view and loading hooks are all empty, so nothing is
 * loaded or wired.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import com.quavinia.shortvideo.R;
import com.shehuan.easymvp.base.activity.BaseActivity;

public class CompanyCenterActivity extends BaseActivity {
    @Override
    protected int initLayoutResID() {
        return R.layout.activity_company_center;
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
