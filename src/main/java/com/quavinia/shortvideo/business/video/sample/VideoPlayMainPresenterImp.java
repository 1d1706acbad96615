/*
 * Loads a paged short-video feed and reports user actions for it. Request beans are filled from
 * the cached location, token and device id, sent through a Retrofit service with RxJava, and the
 * results go back to the contract's view on the main thread. Both list loads ask for pages of 20
 * and write a resume_complete flag into ACache from the response. Liking updates its ImageView and
 * TextView at once and puts them back if the request fails. Sharing runs in order: moreAction
 * stores the video id and opens the options dialog, thirdShare starts a Umeng ShareAction, and
 * only shareListener.onResult sends setVideoShare with that stored id.
 */
package com.quavinia.shortvideo.business.video.sample;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.VideoIdBean;
import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.model.request.VideoListRequestBean;
import com.quavinia.shortvideo.business.video.model.response.VideoListResponseBean;
import com.quavinia.shortvideo.commons.Constants;
import com.quavinia.shortvideo.commons.DeviceIdUtil;
import com.quavinia.shortvideo.videoplay.dialog.CommentDialog;
import com.quavinia.shortvideo.videoplay.dialog.CompanyJobListDialog;
import com.quavinia.shortvideo.videoplay.dialog.MoreOptDialog;
import com.quavinia.shortvideo.videoplay.dialog.RepeatOptDialog;
import com.quavinia.shortvideo.videoplay.model.request.AddLikeRequestBean;
import com.quavinia.shortvideo.videoplay.model.request.VideoInfoRequestBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Binds to the view given at construction through BasePresenter; the callbacks below use the
 * inherited view and context fields.
 */
public class VideoPlayMainPresenterImp extends BasePresenter<VideoPlayMainContract.VideoPlayMainView>
                                    implements VideoPlayMainContract.VideoPlayMainPresenter{
    public VideoPlayMainPresenterImp(VideoPlayMainContract.VideoPlayMainView view) {
        super(view);
    }


    @Override
    public void refreshVideoListFromServer(int page) {
        // First-load request: page is sent as given and the page size is fixed at 20, so page 1
        // asks for the first block of 20.
        VideoListRequestBean bean = new VideoListRequestBean();
        bean.setPage(page);
        bean.setPagesize(20);
        bean.setLat(ACache.get(context).getAsString("lat"));
        bean.setLng(ACache.get(context).getAsString("lng"));
        bean.setDeviceID(DeviceIdUtil.getDeviceId(context));
        bean.setToken(ACache.get(context).getToken());

        // The network call runs on an io thread and both consumers run on the Android main thread,
        // so they can touch the view directly.
        RetrofitManager.getInstance().create(Apis.class).videoList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoListResponseBean>() {
                    @Override
                    public void accept(VideoListResponseBean response) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "成功了" + response.toString());
                        Log.e("test_tag_my_love_video", "accept: " + response.getData().size());
                        // The view can be null by the time the response arrives; this early return
                        // skips the view update and the resume_complete write.
                        if(null == view){
                            return;
                        }
                        // The page goes to refreshVideoListSucc, the first-load path, and the
                        // robot view is shown; later pages use getMoreVideoSucc instead.
                        view.refreshVideoListSucc(response.getData());
                        view.showRobotView();
                        // Both branches write the same key, so the cache holds the flag from the
                        // latest successful list response of either load method.
                        if(response.is_complate()){
                            ACache.get(context).put("resume_complete", "resume_complete_yes");
                        }else{
                            ACache.get(context).put("resume_complete", "resume_complete_no");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "失败了" + throwable.getMessage());
                        if(null == view){
                            return;
                        }
                        // On failure only the loading dialog is hidden; no failure callback such
                        // as getMoreVideoFail is made here.
                        view.hideLoadingDialog();
                    }
                });

    }

    @Override
    public void videoLookAddOne(int videoId) {
        // Reports one view of videoId with token and device id; the result is only logged and the
        // view is never told.
        VideoInfoRequestBean bean = new VideoInfoRequestBean();
        bean.setToken(ACache.get(context).getToken());
        bean.setId(videoId);
        // The device id is read once and reused for the bean and the log line.
        String deviceId = DeviceIdUtil.getDeviceId(context);
        bean.setDeviceID(deviceId);
        Log.e("test_tag_my_love_video", "getDeviceId: " + deviceId);
        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "进入videoLookAddOne方法，视频id：" + bean.getId());

        RetrofitManager.getInstance().create(Apis.class).videolook(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "videolook成功了");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "videolook失败了：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void addFollowAction(String role, int position) {
    }

    @SuppressLint("CheckResult")
    @Override
    public void likeVideoAction(String role, VideoModel videoModel,ImageView ivLike, TextView tvLikeNum) {
        // The current count is read from the TextView, not from the model, so its text must parse
        // as an integer; num is kept for the rollback in the error consumer.
        int num = Integer.parseInt(tvLikeNum.getText().toString());
        AddLikeRequestBean bean = new AddLikeRequestBean();
        bean.setToken(ACache.get(context).getToken());
        // Captured before toggling so the error consumer can restore the original like state.
        final boolean wasLike = videoModel.isLike();
        // Type 2 removes a like and type 1 adds one; the UI changes before the request is sent.
        // Example: liked with text 5 becomes unliked showing 4, and unliked with 5 becomes liked
        // showing 6.
        if(videoModel.isLike()){
            videoModel.setLike(false);
            bean.setType("2");
            ivLike.setImageResource(R.mipmap.icon_like);
            // The guard keeps the count from going negative: with text 0 on a liked video, num - 1
            // is -1, so the text stays 0 while the icon still switches.
            if(num - 1 >= 0){
                tvLikeNum.setText(String.valueOf(num - 1));
            }
        }else{
            videoModel.setLike(true);
            bean.setType("1");
            ivLike.setImageResource(R.mipmap.icon_like_yes);
            tvLikeNum.setText(String.valueOf(num + 1));
        }
        // The id sent comes from the model's video id; the role parameter is not read.
        bean.setId(String.valueOf(videoModel.getVideo_id()));
        RetrofitManager.getInstance().create(Apis.class).addEduceLove(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "addEduceLove成功了");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "addEduceLove失败了：" + throwable.getMessage());
                        // Rollback: the model flag and icon return to wasLike and the text to num,
                        // the count read before the toggle, so 6 goes back to 5.
                        videoModel.setLike(wasLike);
                        ivLike.setImageResource(wasLike ? R.mipmap.icon_like_yes : R.mipmap.icon_like);
                        tvLikeNum.setText(String.valueOf(num));
                    }
                });
    }

    @Override
    public void resportVideoAction(String role, int position) {
        RepeatOptDialog dialog = new RepeatOptDialog(context);
        dialog.show();
        dialog.setOnOptSelectListener(new RepeatOptDialog.onOptSelectListener() {
            @Override
            public void optSelect(int optTag) {

            }
        });
    }

    /**
     * Video id passed to the last moreAction call; the share callback reads it, so it always
     * refers to the most recent call.
     */
    int shareVideoId;
    @Override
    public void moreAction(String role, VideoModel videoModel, int videoId, final Activity activity) {
        // Saved first because the share result comes back later through the single shareListener,
        // which receives no video id of its own.
        shareVideoId = videoId;
        final MoreOptDialog moreOptDialog = new MoreOptDialog(context, "");
        moreOptDialog.show();
        moreOptDialog.setOnOptSelectListener(new MoreOptDialog.onOptSelectListener() {
            @Override
            public void optSelect(int optTag) {
                // Each option tag picks a SHARE_MEDIA platform; both cases share the same
                // share_info url, title and content, and any other tag does nothing.
                switch (optTag){
                    // WeChat chat
                    case Constants.OPT_WECHAT_FRIEND:
                        thirdShare(SHARE_MEDIA.WEIXIN, videoModel.getShare_info().getUrl(),
                                videoModel.getShare_info().getTitle(),
                                videoModel.getShare_info().getContent(), activity);
                        break;
                    // WeChat moments
                    case Constants.OPT_WECHAT_CIRCLE:
                        thirdShare(SHARE_MEDIA.WEIXIN_CIRCLE, videoModel.getShare_info().getUrl(),
                                videoModel.getShare_info().getTitle(),
                                videoModel.getShare_info().getContent(), activity);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void commentVideoAction(VideoModel videoModel, TextView tvCommentNum) {
        // The listener is set before show(), and the count shown is replaced with the number the
        // server returns rather than incremented locally.
        CommentDialog dialog = new CommentDialog(context, videoModel);
        dialog.setCommentListener(new CommentDialog.commentListener() {
            @Override
            public void commentSucc(int serverNum) {
                tvCommentNum.setText(serverNum + "");
            }
        });
        dialog.show();
    }

    @Override
    public void getMoreVideoList(int pageIndex) {
        // Same request as refreshVideoListFromServer with pageIndex as the page; the two differ
        // only in which view callbacks run on success and failure.
        VideoListRequestBean bean = new VideoListRequestBean();
        bean.setPage(pageIndex);
        bean.setPagesize(20);
        bean.setLat(ACache.get(context).getAsString("lat"));
        bean.setLng(ACache.get(context).getAsString("lng"));
        bean.setToken(ACache.get(context).getToken());
        bean.setDeviceID(DeviceIdUtil.getDeviceId(context));
        RetrofitManager.getInstance().create(Apis.class).videoList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoListResponseBean>() {
            @Override
            public void accept(VideoListResponseBean response) throws Exception {
                com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "成功了" + response.toString());
                if(null == view){
                    return;
                }
                // Later pages go to getMoreVideoSucc and no robot view is shown, unlike the first
                // load.
                view.getMoreVideoSucc(response.getData());
                if(response.is_complate()){
                    ACache.get(context).put("resume_complete", "resume_complete_yes");
                }else{
                    ACache.get(context).put("resume_complete", "resume_complete_no");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "失败了" + throwable.getMessage());
                if(null == view){
                    return;
                }
                // The failure is passed to the view through getMoreVideoFail; nothing is retried.
                view.getMoreVideoFail();
            }
        });
    }

    @Override
    public void showJobInfoDetailDialog(FragmentManager fragmentManager, BaseInfoModel baseInfoModel) {
        // The group id and company name reach the dialog only through this Bundle, so these keys
        // must match the ones the dialog reads.
        Bundle data = new Bundle();
        data.putInt("video_groupid", baseInfoModel.getGroup_id());
        data.putString("company_name", baseInfoModel.getCom_company_name());
        CompanyJobListDialog dialog = CompanyJobListDialog.newInstance(data);
        dialog.show(fragmentManager, "12");
    }

    /**
     * 第三方分享
     *
     * @param share_media 第一步选择要分享的平台
     */
    private void thirdShare(final SHARE_MEDIA share_media, String pageURL, String titleName, String content, Activity activity) {
        // 分享的LOgo(微信和微信朋友圈等小图标)
        UMImage httpImage = new UMImage(context,
                R.mipmap.icon_mark);

        // Leading and trailing whitespace is removed from the URL before it becomes the shared
        // link; the title, the icon_mark thumbnail and the content make up the link card.
        UMWeb web = new UMWeb(pageURL.trim());
        web.setTitle(titleName);// 标题
        web.setThumb(httpImage); // 缩略图
        web.setDescription(content);// 描述

        // The title is also sent as plain text; the outcome arrives in shareListener, which
        // reports only a successful share to the server.
        new ShareAction(activity).setPlatform(share_media)
                .withText(titleName).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * One listener instance serves every share and holds no per-share data, so onResult uses
     * whatever shareVideoId holds when the result arrives.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.i("minfo", "分享成功");
            // Only a confirmed share is reported to the server; error and cancel just log. The
            // bean carries shareVideoId, set by the last moreAction call.
            setVideoShare(new VideoIdBean(shareVideoId, ACache.get(context).getToken()));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.i("minfo", "分享失败" + throwable.getMessage());
            // The error message is shown to the user as a toast as well as logged.
            view.showToast(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.i("minfo", "分享取消");
        }
    };

    /**
     * Sends the share record for the given bean; success and failure are only logged, so the view
     * is never told.
     */
    public void setVideoShare(final VideoIdBean bean) {
        RetrofitManager.getInstance().create(Apis.class).setVideoShare(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "setVideoShare成功了");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video", "setVideoShare失败了");
                    }
                });
    }
}
