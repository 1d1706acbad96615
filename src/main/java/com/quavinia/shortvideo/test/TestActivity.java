/*
 * Test screen with one TextView bound by Butter Knife. During data setup it asks its presenter for
 * test data. The presenter answers through showToast, and showToast displays the string cached in
 * ACache under "testAcache" rather than the message it receives.
 */
package com.quavinia.shortvideo.test;

import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.test.model.TestRequestBean;
import com.quavinia.shortvideo.test.sample.TestSampleContract;
import com.quavinia.shortvideo.test.sample.TestSamplePresenterImpl;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;

public class TestActivity extends BaseMvpActivity<TestSamplePresenterImpl> implements TestSampleContract.View {

    @BindView(R.id.tv_test)
    TextView tvTest;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_test;
    }

    @Override
    protected TestSamplePresenterImpl initPresenter() {
        return new TestSamplePresenterImpl(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The reply comes back later on the main thread through showToast, once the presenter's
        // request completes.
        presenter.getTestData(new TestRequestBean());
    }

    @RequiresApi(api = 21)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.tv_test)
    public void onViewClicked() {
    }

    @Override
    public void showToast(String msg) {
        //读一下acache
       ToastUtils.showShort(this, ACache.get(this).getAsString("testAcache"));

    }
}
