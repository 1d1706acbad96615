/*
 * Creates the presenter in onCreate, which runs before onCreateView, so the base class's initData,
 * initView and loadData can use it. It is detached in onDestroy rather than onDestroyView, so it
 * outlives recreated views. Also implements BaseView with a toast and one loading dialog that is
 * created lazily and then reused.
 */
package com.shehuan.easymvp.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.BaseView;
import com.shehuan.easymvp.base.LoadingDialog;

/**
 * BaseFragment with a presenter, created once the fragment has its context, before the view.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    protected P presenter;

    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the view exists.
        presenter = initPresenter();
    }

    protected abstract P initPresenter();

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // initPresenter may return null.
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingDialog(Context context) {
        // The dialog keeps the context from the first call; the isShowing check stops it being
        // shown twice.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            // Does nothing if no dialog was ever shown.
            loadingDialog.dismiss();
        }
    }
}
