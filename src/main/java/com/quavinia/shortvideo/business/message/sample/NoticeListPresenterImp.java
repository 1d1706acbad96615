/*
 * Loads notices for the token stored in ACache and passes them to a NoticeListView. The call is
 * built with a TokenRequestBean that carries only the token, runs on an RxJava IO thread and is
 * observed on the Android main thread. Null entries are stripped from the response before the size
 * test, so the view gets either a list with no nulls or the empty state. Errors are logged and
 * never reach the view.
 */
package com.quavinia.shortvideo.business.message.sample;

import android.annotation.SuppressLint;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.message.model.response.NoticeResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NoticeListPresenterImp extends BasePresenter<NoticeListContract.NoticeListView> implements NoticeListContract.NoticeListPresenter {


    public NoticeListPresenterImp(NoticeListContract.NoticeListView view) {
        super(view);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getNoticeList() {

        TokenRequestBean bean = new TokenRequestBean(ACache.get(context).getToken());
        RetrofitManager.getInstance()
                .create(Apis.class)
                .getNoticeList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoticeResponseBean>>() {
                    @Override
                    public void accept(List<NoticeResponseBean> list) throws Exception {
                        Log.i("test_tag_my_love_video", "getNoticeList成功了：" + list.size());
                        // A new list is built, so the response list itself is left as it came.
                        List<NoticeResponseBean> nonNullNotices = new ArrayList<>();
                        for (NoticeResponseBean bean : list) {
                            if (bean != null) {
                                nonNullNotices.add(bean);
                            }
                        }
                        if (view == null) {
                            return;
                        }
                        // Example: a response of [a, null, b] becomes [a, b] and reaches
                        // getNoticeListSucc, while [null, null] filters to empty and shows the
                        // no-data view.
                        if (nonNullNotices.size() == 0) {
                            view.showNoDataView();
                        } else {
                            view.getNoticeListSucc(nonNullNotices);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.i("test_tag_my_love_video", "getNoticeList失败了：" + e.getMessage());
                    }
                });
    }
}
