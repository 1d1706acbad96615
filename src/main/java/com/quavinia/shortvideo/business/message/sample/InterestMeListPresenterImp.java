/*
 * Fetches lists of StoreListResponseBean entries over Retrofit and hands them to an
 * InterestMeListView. Each request reads the token from ACache and builds a
 * CommonNoticeRequestBean with a type code. It runs the call on an RxJava IO thread and delivers
 * the result on the Android main thread, so every view call happens on the UI thread. getStoreList
 * sends type "1", and getSeeList sends type "2" to a different endpoint. Both route results the
 * same way: non-empty lists to getStoreListSucc, empty ones to showNoDataView and errors to
 * showToast.
 */
package com.quavinia.shortvideo.business.message.sample;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.message.model.request.CommonNoticeRequestBean;
import com.quavinia.shortvideo.business.message.model.response.StoreListResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InterestMeListPresenterImp extends BasePresenter<InterestMeListContract.InterestMeListView> implements InterestMeListContract.InterestMeListPresenter {


    public InterestMeListPresenterImp(InterestMeListContract.InterestMeListView view) {
        super(view);
    }

    @Override
    public void getStoreList() {
        // The no-argument constructor plus setters fill the same two values that getSeeList passes
        // to the two-argument constructor.
        CommonNoticeRequestBean bean = new CommonNoticeRequestBean();
        bean.setToken(ACache.get(context).getToken());
        bean.setType("1");

        RetrofitManager.getInstance()
                .create(Apis.class)
                .getStoreList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StoreListResponseBean>>() {
                    @Override
                    public void accept(List<StoreListResponseBean> list) throws Exception {
                        Log.i("test_tag_my_love_video", "getStoreList成功了：" + list.size());
                        // When view is null the response is dropped after logging, since nothing
                        // else keeps the list.
                        if (view == null) {
                            return;
                        }
                        // Example: a response of zero items shows the empty state rather than
                        // calling getStoreListSucc with an empty list.
                        if (list == null || list.size() == 0) {
                            view.showNoDataView();
                        } else {
                            view.getStoreListSucc(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.i("test_tag_my_love_video", "getStoreList失败了：" + e.getMessage());
                        if (view == null) {
                            return;
                        }
                        // The throwable's message is shown as it is, and it is null when the
                        // exception carries none.
                        view.showToast(e.getMessage());
                    }
                });
    }

    /**
     * This method is not part of the contract interface, so callers need this concrete class to
     * reach it.
     */
    public void getSeeList() {
        RetrofitManager.getInstance()
                .create(Apis.class)
                .getSeeList(new CommonNoticeRequestBean(ACache.get(context).getToken(), "2"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StoreListResponseBean>>() {
                    @Override
                    public void accept(List<StoreListResponseBean> list) throws Exception {
                        Log.i("test_tag_my_love_video", "getStoreList成功了：" + list.size());
                        if (view == null) {
                            return;
                        }
                        if (list == null || list.size() == 0) {
                            view.showNoDataView();
                        } else {
                            view.getStoreListSucc(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.i("test_tag_my_love_video", "getStoreList失败了：" + e.getMessage());
                        if (view == null) {
                            return;
                        }
                        view.showToast(e.getMessage());
                    }
                });
    }
}
