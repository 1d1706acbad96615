/*
 * Loads three paged lists for the signed-in user, using the view and context fields inherited from
 * BasePresenter. Each public method follows the same path. It checks the view, shows a loading
 * dialog, and sends a PageTokenRequestBean built from the cached token and the page. The request
 * runs on the io scheduler and the result comes back on the Android main thread. Every endpoint
 * returns InterViewListRespanseBean and reports to the same getInterViewListSuccess or
 * getInterViewListFailed callbacks, so the view can tell the lists apart only by which method it
 * called.
 */
package com.quavinia.shortvideo.business.mine.sample;

import android.annotation.SuppressLint;
import android.util.Log;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.PageTokenRequestBean;
import com.quavinia.shortvideo.bean.response.InterViewListRespanseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ResumeListForPersonPresenterImp extends BasePresenter<ResumeListForPersonContract.ResumeListForPersonView> implements ResumeListForPersonContract.ResumeListForPersonPresenter {


    /**
     * The view passed in is kept by BasePresenter as the view field that every request and
     * callback below checks.
     */
    public ResumeListForPersonPresenterImp(ResumeListForPersonContract.ResumeListForPersonView view) {
        super(view);
    }

    @Override
    public void getJobList(String type,String page) {
        // With no view attached, nothing is shown and no request is sent.
        if (view == null) {
            return;
        }
        // Both outcome callbacks hide this dialog, but only while the view is still non-null when
        // they run.
        view.showLoadingDialog(context);
        // The token is read from ACache for the current context, and the page string is passed
        // through unchanged. subscribeOn keeps the network call off the main thread, and observeOn
        // lets the callbacks touch UI.
        RetrofitManager.getInstance().create(Apis.class)
                .getInterViewList(new PageTokenRequestBean(ACache.get(context).getToken(),page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InterViewListRespanseBean>() {
                    @Override
                    public void accept(InterViewListRespanseBean bean) throws Exception {
                        // The response arrives later, so the view is checked again here and a null
                        // view drops the result.
                        if (view == null) {
                            return;
                        }
                        view.hideLoadingDialog();
                        view.getInterViewListSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) {
                            return;
                        }
                        view.hideLoadingDialog();
                        // The toast text is the throwable's message, which some exceptions leave
                        // null.
                        view.showToast(throwable.getMessage());
                        view.getInterViewListFailed();
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }




    /**
     * Same flow as getJobList, but it calls the getApplyJobList endpoint and reports through the
     * same interview-list callbacks.
     */
    @Override
    public void getApplyJobList(String type,String page) {
        if (view == null) {
            return;
        }
        view.showLoadingDialog(context);
        RetrofitManager.getInstance().create(Apis.class)
                .getApplyJobList(new PageTokenRequestBean(ACache.get(context).getToken(),page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InterViewListRespanseBean>() {
                    @Override
                    public void accept(InterViewListRespanseBean bean) throws Exception {
                        if (view == null) {
                            return;
                        }
                        view.hideLoadingDialog();
                        view.getInterViewListSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) {
                            return;
                        }
                        view.hideLoadingDialog();
                        view.showToast(throwable.getMessage());
                        view.getInterViewListFailed();
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }


    /**
     * Same flow again, with the getJobCollectList endpoint. The annotation silences the lint
     * warning about ignoring the value returned by subscribe.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getJobCollectList(String type, String page) {
        if (view == null) {
            return;
        }
        view.showLoadingDialog(context);
        RetrofitManager.getInstance().create(Apis.class)
                .getJobCollectList(new PageTokenRequestBean(ACache.get(context).getToken(),page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InterViewListRespanseBean>() {
                    @Override
                    public void accept(InterViewListRespanseBean bean) throws Exception {
                        if (view == null) {
                            return;
                        }
                        view.hideLoadingDialog();
                        view.getInterViewListSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) {
                            return;
                        }
                        view.hideLoadingDialog();
                        view.showToast(throwable.getMessage());
                        view.getInterViewListFailed();
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }



}
