/*
 * Fetches one page of the video list over Retrofit and RxJava and hands the videos to the view on
 * the main thread. The request carries the page, a fixed page size of 20, a device id and the
 * cached token. The result is marked as a refresh only when the page is 1. Failures are only
 * logged, and the loading dialog is hidden.
 */
package com.quavinia.shortvideo.business.video.sample;

import android.annotation.SuppressLint;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.video.model.request.VideoListRequestBean;
import com.quavinia.shortvideo.business.video.model.response.VideoListResponseBean;
import com.quavinia.shortvideo.commons.DeviceIdUtil;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class VideoListMainPresenterImp extends BasePresenter<VideoListMainContract.VideoListMainView> implements
        VideoListMainContract.VideoListMainPresenter {
    public VideoListMainPresenterImp(VideoListMainContract.VideoListMainView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getVideoListFromServer(int page) {

        // Only page 1 counts as a refresh; for example, page 3 gives false, so the view gets that
        // page marked as not refreshing.
        final boolean isRefresh = (page == 1);

        VideoListRequestBean videoListRequestBean = new VideoListRequestBean();
        videoListRequestBean.setPage(page);
        videoListRequestBean.setPagesize(20);
        videoListRequestBean.setDeviceID(DeviceIdUtil.getDeviceId(context));
        videoListRequestBean.setToken(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class).videoList(videoListRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VideoListResponseBean>() {
            @Override
            public void accept(VideoListResponseBean bean) throws Exception {

                // The response is logged before the view check, so logging happens even when the
                // view is gone.
                Log.i("test_tag_my_love_video", "成功了" + bean.toString());
                if (view == null) {
                    return;
                }
                // Only the data list from the response is passed on; on success no dialog is
                // hidden, unlike the error path.
                view.getVideoListSucc(bean.getData(), isRefresh);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.i("test_tag_my_love_video", "失败了" + throwable.getMessage());
                if (view == null) {
                    return;
                }
                // The error path hides a loading dialog that this method never shows, and it
                // passes no message to the view.
                view.hideLoadingDialog();
            }
        });
    }
}
