package com.shehuan.easymvp.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.shehuan.easymvp.base.BasePresenter;

/**
 * BaseActivity with a presenter: it is created before initData, initView and loadData run, and
 * detached when the screen is destroyed.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = initPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P initPresenter();

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
