/*
 * Loads the user's own videos with a single token-keyed RxJava request. The request runs on the io
 * scheduler and reports on the main thread. On success the whole VideoListResponseBean goes to the
 * view. On failure the error is logged and the view gets the no-argument failure callback. Both
 * callbacks return early when there is no view.
 */
package com.quavinia.shortvideo.business.mine.sample;

import android.annotation.SuppressLint;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.video.model.response.VideoListResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyVideoListPresenterImp extends BasePresenter<MyVideoListContract.MyVideoListView> implements MyVideoListContract.MyVideoListPresenter {

    public MyVideoListPresenterImp(MyVideoListContract.MyVideoListView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getMyVideoList() {
        // The request body holds only the token cached in ACache.
        TokenRequestBean bean = new TokenRequestBean(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class).getOneVideos(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoListResponseBean>() {
                    @Override
                    public void accept(VideoListResponseBean bean) throws Exception {
                        // The size of getData() is logged before the view check, so this runs even
                        // when no view is attached.
                        Log.i("test_tag_my_love_video", "getOneVideos成功了："+bean.getData().size());
                        if (view == null) {
                            return;
                        }
                        // The full response bean is passed on, not just its data list.
                        view.getOneVideosSucc(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "getOneVideos失败了：" + throwable.getMessage());
                        if (view == null) {
                            return;
                        }
                        // Failure details are only logged; the view is told only that loading
                        // failed.
                        view.getOneVideosFail();
                    }
                });
    }
}
