/*
 * Presenter that fetches test data through the Apis Retrofit service. The call runs on the IO
 * scheduler, and results come back on Android's main thread to the view's showToast. On success
 * the view is given the request's text; on failure it gets the error message, and the error is
 * also logged.
 */
package com.quavinia.shortvideo.test.sample;

import android.annotation.SuppressLint;
import android.util.Log;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.test.model.TestRequestBean;
import com.quavinia.shortvideo.test.model.TestResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TestSamplePresenterImpl extends BasePresenter<TestSampleContract.View> implements TestSampleContract.Presenter {

    public TestSamplePresenterImpl(TestSampleContract.View view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getTestData(final TestRequestBean testRequestBean) {
        // subscribeOn moves the network call off the main thread. observeOn returns the callbacks
        // to the main thread, where the view may be touched.
        RetrofitManager.getInstance().create(Apis.class)
                .getTestData(testRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TestResponseBean>() {
                    @Override
                    public void accept(TestResponseBean beanResult) throws Exception {
                        // The toast text is built from the request object, and the received
                        // response bean is not read.
                        view.showToast(testRequestBean.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getMessage can be null for some exceptions, and the log line keeps the
                        // full toString, including the exception class.
                        view.showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }
}
