/*
 * Fetches StoreListResponseBean lists for a VisitListView, using the same request and routing
 * steps as InterestMeListPresenterImp. Each call reads the token from ACache and wraps it with a
 * type code in a CommonNoticeRequestBean. It runs the Retrofit call on an RxJava IO thread and
 * observes it on the Android main thread. Non-empty lists go to getStoreListSucc, empty or null
 * ones to showNoDataView and errors to showToast. getStoreList and getSeeList here both send type
 * "1", where the InterestMe variant's getSeeList sends "2".
 */
package com.quavinia.shortvideo.business.message.sample;

import android.annotation.SuppressLint;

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

public class VisitListPresenterImp extends BasePresenter<VisitListContract.VisitListView> implements VisitListContract.VisitListPresenter {


    public VisitListPresenterImp(VisitListContract.VisitListView view) {
        super(view);
    }

    /**
     * Lint's CheckResult warning is suppressed because the returned Disposable is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getStoreList() {
        // Token and type are set one by one here, while getSeeList passes the same pair to the
        // two-argument constructor.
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
                        // When view is null the result is logged and then dropped.
                        if (view == null) {
                            return;
                        }
                        // Example: a one-item response goes to getStoreListSucc, while a zero-item
                        // response calls showNoDataView.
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
                        // The exception's message is shown verbatim, and it is null when the
                        // throwable has none.
                        view.showToast(e.getMessage());
                    }
                });
    }

    /**
     * This method is public but outside VisitListPresenter, so it is reachable only through this
     * concrete type. Its results use the same view callbacks as getStoreList.
     */
    public void getSeeList() {
        RetrofitManager.getInstance()
                .create(Apis.class)
                .getSeeList(new CommonNoticeRequestBean(ACache.get(context).getToken(), "1"))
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
