/*
 * Loads a NoticeResponseBean list through the getOneList endpoint and passes it to a
 * NoticeInterviewListView. The request carries the ACache token and type "1", runs on an RxJava IO
 * thread and reports on the Android main thread. A non-empty list goes to showGetOneListSucc and
 * an empty one to showNoDataView. Failures are only logged, so the view gets no callback and keeps
 * whatever it showed before.
 */
package com.quavinia.shortvideo.business.message.sample;

import android.annotation.SuppressLint;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.message.model.request.CommonNoticeRequestBean;
import com.quavinia.shortvideo.business.message.model.response.NoticeResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NoticeInterviewListPresenterImp extends BasePresenter<NoticeInterviewListContract.NoticeInterviewListView> implements NoticeInterviewListContract.NoticeInterviewListPresenter {


    public NoticeInterviewListPresenterImp(NoticeInterviewListContract.NoticeInterviewListView view) {
        super(view);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getInterviewList() {
        CommonNoticeRequestBean bean = new CommonNoticeRequestBean();
        bean.setToken(ACache.get(context).getToken());
        bean.setType("1");

        RetrofitManager.getInstance()
                .create(Apis.class)
                .getOneList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoticeResponseBean>>() {
                    @Override
                    public void accept(List<NoticeResponseBean> list) throws Exception {
                        Log.i("test_tag_my_love_video", "getOneList成功了：" + list.size());
                        // Any view update is skipped when view is null.
                        if (view == null) {
                            return;
                        }
                        // Example: three notices go to showGetOneListSucc unchanged, including any
                        // null entries among them, while zero notices trigger showNoDataView.
                        if (list.size() != 0) {
                            view.showGetOneListSucc(list);
                        } else view.showNoDataView();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.i("test_tag_my_love_video", "getOneList成功了：" + e.getMessage());
                    }
                });
    }
}
