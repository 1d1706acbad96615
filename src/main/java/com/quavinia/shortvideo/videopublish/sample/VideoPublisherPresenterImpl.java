/*
 * Runs the publish flow for one video. publishVideo starts a network watcher and asks the server
 * for an upload signature. It then hands the video and cover to TXUGCPublish, and once the upload
 * succeeds it sends the returned video URL, cover URL and file id with the publish form to the
 * server. Progress and each outcome go back to the view, and every end of the flow, success or
 * failure, unregisters the watcher. The presenter also loads the user's jobs and shows a dialog
 * for picking one to bind to the video.
 */
package com.quavinia.shortvideo.videopublish.sample;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.videopublish.dialog.BindJobDialog;
import com.quavinia.shortvideo.videopublish.model.JobBindModel;
import com.quavinia.shortvideo.videopublish.model.request.PublishVideoRequestBean;
import com.quavinia.shortvideo.videopublish.model.response.GetTenTokenResponseBean;
import com.quavinia.shortvideo.videopublish.uploadutils.UGCPublishTypeDef;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.tencent.ugc.TXUGCPublish;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

/**
 * 视频发布：取上传签名，把视频和封面传到点播，再把地址和发布信息交给服务器。上传期间监听网络。
 */
public class VideoPublisherPresenterImpl extends BasePresenter<VideoPublisherContract.View> implements VideoPublisherContract.Presenter {

    /**
     * Set by registerReceiver and cleared by unregisterReciver, so it is non-null exactly while
     * the receiver is registered.
     */
    private BroadcastReceiver mNetChangeReceiver;

    public VideoPublisherPresenterImpl(VideoPublisherContract.View view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getMineJobList() {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the view can be updated directly.
        RetrofitManager.getInstance().create(Apis.class)
                .getMineJobList(new TokenRequestBean(ACache.get(context).getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<JobBindModel>>() {
                    @Override
                    public void accept(List<JobBindModel> jobBindModels) throws Exception {
                        view.getJobListSucc(jobBindModels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "getMineJobList失败了：" + throwable.getMessage());
                        if (view != null) {
                            view.showToast("获取职位列表失败：" + throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showBindJobDialog(List<JobBindModel> jobBindList) {
        BindJobDialog bindJobDialog = new BindJobDialog(context, jobBindList);
        bindJobDialog.setOnSelectJob(new BindJobDialog.OnSelectJob() {
            @Override
            public void onSelect(JobBindModel jobBindModel) {
                // The picked job goes straight to the view; the presenter keeps no selection.
                view.showSelectBindJob(jobBindModel);
            }
        });
        bindJobDialog.show();
    }

    @Override
    public void unregisterReciver() {
        // The null check makes repeated calls harmless, and clearing the field lets a later
        // publish register again.
        if (mNetChangeReceiver != null) {
            context.unregisterReceiver(mNetChangeReceiver);
            mNetChangeReceiver = null;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void publishVideo(final String videoPath, final String coverPath, final PublishVideoRequestBean requestBean) {
        // Registered before the first request, so a network drop is reported during the signature
        // request too.
        registerReceiver();
        // The same token goes into the signature request and later into the publish form.
        final String token = ACache.get(context).getToken();
        RetrofitManager.getInstance().create(Apis.class)
                .getTenToken(new TokenRequestBean(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetTenTokenResponseBean>() {
                    @Override
                    public void accept(GetTenTokenResponseBean bean) throws Exception {
                        // The signature from the server authorizes the upload in the next step.
                        uploadVideo(bean.getVtoken(), videoPath, coverPath, token, requestBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        publishFailed(throwable);
                    }
                });
    }

    /**
     * TXUGCPublish uploads the file and the cover with the signature. Its listener drives the
     * progress display and, on success, calls addVideo.
     */
    private void uploadVideo(String signature, String videoPath, String coverPath, final String token, final PublishVideoRequestBean requestBean) {
        TXUGCPublish publish = new TXUGCPublish(context);
        publish.setListener(new UGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                // Computes the percent in long arithmetic: 3,000,000 of 12,000,000 bytes gives 25.
                view.onShowProgressToUI((int) (uploadBytes * 100 / totalBytes));
            }

            @Override
            public void onPublishComplete(UGCPublishTypeDef.TXPublishResult result) {
                // On a failed upload the watcher is dropped and the SDK result goes to the view
                // unchanged.
                if (result.retCode != UGCPublishTypeDef.PUBLISH_RESULT_OK) {
                    unregisterReciver();
                    view.publishNotOK(result);
                    return;
                }
                // The view hears the upload is done before the server has saved the video;
                // allUploadCompelete follows only after addVideo succeeds.
                view.publishComplete();
                requestBean.setToken(token);
                requestBean.setVideoURL(result.videoURL);
                requestBean.setImageURL(result.coverURL);
                requestBean.setVideoFileID(result.videoId);
                addVideo(requestBean);
            }
        });
        UGCPublishTypeDef.TXPublishParam param = new UGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = videoPath;
        param.coverPath = coverPath;
        // A nonzero return means the upload did not start, and the view is told the video file is
        // missing.
        if (publish.publishVideo(param) != 0) {
            UGCPublishTypeDef.TXPublishResult result = new UGCPublishTypeDef.TXPublishResult();
            result.descMsg = "视频文件不存在";
            unregisterReciver();
            view.publishNotOK(result);
        }
    }

    @SuppressLint("CheckResult")
    private void addVideo(PublishVideoRequestBean requestBean) {
        RetrofitManager.getInstance().create(Apis.class)
                .publishVideo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // This is the last step: unregister, then tell the view everything is
                        // uploaded.
                        unregisterReciver();
                        view.allUploadCompelete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        publishFailed(throwable);
                    }
                });
    }

    /**
     * 网络异常带上异常类名（页面据此提示网络断开），服务器拒绝的带上它的提示。
     */
    private void publishFailed(Throwable throwable) {
        unregisterReciver();
        UGCPublishTypeDef.TXPublishResult result = new UGCPublishTypeDef.TXPublishResult();
        // For example, a failed connection gives "java.net.SocketTimeoutException: timeout" with
        // the class name included, while another error with a null message gives the text "null".
        result.descMsg = throwable instanceof IOException ? throwable.toString() : String.valueOf(throwable.getMessage());
        view.publishNotOK(result);
    }

    /**
     * 上传期间网络断开时提示。
     */
    private void registerReceiver() {
        if (mNetChangeReceiver != null) {
            return;
        }
        mNetChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Runs on each connectivity change. It only warns the user; the upload is not
                // stopped here.
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                // No active network, or one that is not connected, counts as disconnected.
                if (info == null || !info.isConnected()) {
                    view.showToast(context.getString(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed));
                }
            }
        };
        context.registerReceiver(mNetChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void back() {
        view.finishActivity();
    }
}
