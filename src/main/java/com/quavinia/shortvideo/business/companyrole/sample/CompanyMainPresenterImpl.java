/*
 * Loads the company home data for one company id and hands it to the view. getDetialMessage builds
 * a request from the token kept in ACache and the given id. It runs the Retrofit call on the IO
 * scheduler and delivers both outcomes on the Android main thread. Either outcome hides the
 * loading dialog. Success passes the response to getDetialMessageSuccess, and failure shows the
 * error message as a toast and logs it.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import android.util.Log;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.model.ComHomeMessageRespanseBean;
import com.quavinia.shortvideo.business.message.model.CompanyIdRequestBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CompanyMainPresenterImpl extends BasePresenter<CompanyMainContract.View> implements CompanyMainContract.Presenter {

    public CompanyMainPresenterImpl(CompanyMainContract.View view) {
        super(view);
    }

    /**
     * Reads the token from ACache on every call, so the presenter's context must already be set
     * when this is called.
     */
    public void getDetialMessage(String companyId) {
        RetrofitManager.getInstance().create(Apis.class)
                .getComHome(new CompanyIdRequestBean(ACache.get(context).getToken(),companyId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ComHomeMessageRespanseBean>() {
                    @Override
                    public void accept(ComHomeMessageRespanseBean detialMessage) throws Exception {
                        // Results that arrive after the presenter has no view are dropped, and so
                        // is the step that hides the dialog.
                        if (view == null){
                            return;
                        }
                        view.hideLoadingDialog();
                        view.getDetialMessageSuccess(detialMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null){
                            return;
                        }
                        view.hideLoadingDialog();
                        view.showToast(throwable.getMessage());
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }
}
