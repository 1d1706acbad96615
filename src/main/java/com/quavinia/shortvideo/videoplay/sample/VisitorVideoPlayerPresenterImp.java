/*
 * Runs the visitor feed for the video player. Each network method fills a request bean, calls the
 * Retrofit Apis service on the io scheduler and handles the reply on the Android main thread.
 * Video lists go to the view; view counts are only logged. The first page is requested with
 * optional coordinates, and later pages with coordinates read from ACache under "lat" and "lng".
 * The two dialog methods show the visitor job list and a login hint, and the hint's login choice
 * hands off to the view. The view and context used throughout are inherited from BasePresenter.
 */
package com.quavinia.shortvideo.videoplay.sample;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.business.video.model.request.VideoListRequestBean;
import com.quavinia.shortvideo.business.video.model.response.VideoListResponseBean;
import com.quavinia.shortvideo.commons.DeviceIdUtil;
import com.quavinia.shortvideo.videoplay.dialog.CompanyJobListDialog;
import com.quavinia.shortvideo.videoplay.dialog.HintLoginDialog;
import com.quavinia.shortvideo.videoplay.model.request.VideoInfoRequestBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class VisitorVideoPlayerPresenterImp extends BasePresenter<VisitorVideoPlayerContract.VisitorVideoPlayerView> implements VisitorVideoPlayerContract.VisitorVideoPlayerPresenter {

    public VisitorVideoPlayerPresenterImp(VisitorVideoPlayerContract.VisitorVideoPlayerView view) {
        super(view);
    }

    /**
     * Records one view of itemId, sending the cached token, the id and the device id. The reply
     * string and any error are only logged, so the view learns nothing either way. CheckResult is
     * suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void videoLookAddOne(int itemId) {
        VideoInfoRequestBean requestBean = new VideoInfoRequestBean();
        requestBean.setToken(ACache.get(context).getToken());
        requestBean.setId(itemId);
        String deviceId = DeviceIdUtil.getDeviceId(context);
        requestBean.setDeviceID(deviceId);
        android.util.Log.e("test_tag_my_love_video", "getDeviceId: " + deviceId);
        Log.i("test_tag_my_love_video", "进入videoLookAddOne方法，视频id：" + requestBean.getId());
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // runs both callbacks where view methods can be called.
        RetrofitManager.getInstance().create(Apis.class)
                .videolook(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String bean) throws Exception {
                        Log.i("test_tag_my_love_video", "videolook成功了");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "videolook失败了：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Always asks for page 1 with a page size of 20. Coordinates are added only when both are
     * non-empty. For example, lat "31.2" with an empty lng sends no location at all, so a half
     * location is never sent.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getVideoList(String lat, String lng) {
        VideoListRequestBean requestBean = new VideoListRequestBean();
        requestBean.setPage(1);
        requestBean.setPagesize(20);
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            requestBean.setLat(lat);
            requestBean.setLng(lng);
        }
        // No token is read here, unlike videoLookAddOne, which takes it from ACache.
        requestBean.setToken("");
        requestBean.setDeviceID(DeviceIdUtil.getDeviceId(context));
        RetrofitManager.getInstance().create(Apis.class)
                .videoList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoListResponseBean>() {
                    @Override
                    public void accept(VideoListResponseBean bean) throws Exception {
                        Log.i("test_tag_my_love_video", "成功了" + bean.toString());
                        view.getVideoListSuccess(bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged. The view gets no callback, so nothing on
                        // screen reacts to a failed first load.
                        Log.i("test_tag_my_love_video", "失败了" + throwable.getMessage());
                    }
                });
    }

    /**
     * pageIndex is sent unchanged with the same page size of 20, so the caller must keep count.
     * For example, it passes 2 for the batch after getVideoList's page 1. The location comes from
     * ACache rather than from arguments, so it is whatever was last stored under "lat" and "lng".
     */
    @SuppressLint("CheckResult")
    @Override
    public void getMoreVideoList(int pageIndex) {
        VideoListRequestBean requestBean = new VideoListRequestBean();
        requestBean.setPage(pageIndex);
        requestBean.setPagesize(20);
        requestBean.setLat(ACache.get(context).getAsString("lat"));
        requestBean.setLng(ACache.get(context).getAsString("lng"));
        requestBean.setToken("");
        requestBean.setDeviceID(DeviceIdUtil.getDeviceId(context));
        RetrofitManager.getInstance().create(Apis.class)
                .videoList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoListResponseBean>() {
                    @Override
                    public void accept(VideoListResponseBean bean) throws Exception {
                        Log.i("test_tag_my_love_video", "getMoreVideoList成功了" + bean.toString());
                        // Later pages use their own callback, getMoreVideoListSuccess, so the view
                        // can tell them apart from the first page.
                        view.getMoreVideoListSuccess(bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As with the first page, a failure is only logged and the view is not
                        // called.
                        Log.i("test_tag_my_love_video", "失败了" + throwable.getMessage());
                    }
                });
    }


    /**
     * Passes the video's group id and company name to CompanyJobListDialog as Bundle arguments,
     * with is_visitor set to true. The model must be non-null, because both getters are called on
     * it.
     */
    @Override
    public void showJobInfoDetailDialog(FragmentManager fragmentManager, BaseInfoModel model) {
        Bundle bundle = new Bundle();
        bundle.putInt("video_groupid", model.getGroup_id());
        bundle.putString("company_name", model.getCom_company_name());
        bundle.putBoolean("is_visitor", true);
        CompanyJobListDialog companyJobListDialog = CompanyJobListDialog.newInstance(bundle);
        companyJobListDialog.show(fragmentManager, "12");
    }

    @Override
    public void showLoginDialog() {
        // Both choices dismiss the dialog, but only login goes on to the view. Dismissing first
        // means the dialog is closed before the login activity opens.
        final HintLoginDialog hintLoginDialog = new HintLoginDialog(context);
        hintLoginDialog.setOnSelectClickListener(new HintLoginDialog.OnSelectClickListener() {
            @Override
            public void onCancel() {
                hintLoginDialog.dismiss();
            }

            @Override
            public void onLogin() {
                hintLoginDialog.dismiss();
                view.goToPhoneLoginActivity();
            }
        });
        hintLoginDialog.show();
    }


}
