/*
 * Presenter for the short-video player screen: it builds request beans, sends them through
 * Retrofit-created Apis calls on the IO scheduler and delivers results to the view on the Android
 * main thread. The follow, like, comment, report and more-options actions compare the role with
 * "value_user_role_visitor" and send visitors to a login prompt instead. Liking changes the passed
 * widgets at once and puts them back if the request fails. The more-options menu leads either to a
 * share through the social share library or to a confirmed delete. The fields deletePosition and
 * shareVideoId carry values from those menu and share calls to their later callbacks, and the
 * person and company info requests each send a view-count request first.
 */
package com.quavinia.shortvideo.videoplay.sample;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.VideoIdBean;
import com.quavinia.shortvideo.business.video.model.BaseInfoModel;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.video.model.request.DeleteVideoRequestBean;
import com.quavinia.shortvideo.business.video.model.request.VideoListRequestBean;
import com.quavinia.shortvideo.business.video.model.response.VideoListResponseBean;
import com.quavinia.shortvideo.commons.Constants;
import com.quavinia.shortvideo.commons.DeviceIdUtil;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.videoplay.dialog.CommentDialog;
import com.quavinia.shortvideo.videoplay.dialog.CompanyJobListDialog;
import com.quavinia.shortvideo.videoplay.dialog.HintLoginDialog;
import com.quavinia.shortvideo.videoplay.dialog.MoreOptDialog;
import com.quavinia.shortvideo.videoplay.dialog.RepeatOptDialog;
import com.quavinia.shortvideo.videoplay.model.request.AddLikeRequestBean;
import com.quavinia.shortvideo.videoplay.model.request.VideoInfoRequestBean;
import com.quavinia.shortvideo.videoplay.model.response.VideoCompanyInfoResponseBean;
import com.quavinia.shortvideo.videoplay.model.response.VideoResumeInfoResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The view and context used throughout are inherited from BasePresenter; the constructor only
 * passes the view up.
 */
public class VodPlayerPresenterImpl extends BasePresenter<VodPlayerContract.View> implements VodPlayerContract.Presenter {

    private static final String TAG = VodPlayerPresenterImpl.class.getSimpleName();

    public VodPlayerPresenterImpl(VodPlayerContract.View view) {
        super(view);
    }

    @Override
    public void getVideoListFromServer() {
        // Always asks for page 1 with 10 items. The token is set to an empty string, and the
        // device id from DeviceIdUtil goes along with the request.
        VideoListRequestBean videoListRequestBean = new VideoListRequestBean();
        videoListRequestBean.setPage(1);
        videoListRequestBean.setPagesize(10);
        videoListRequestBean.setToken("");
        String device_id = DeviceIdUtil.getDeviceId(context);
        videoListRequestBean.setDeviceID(device_id);
        // subscribeOn moves the network call to the IO scheduler and observeOn brings both
        // callbacks back to the main thread, so they can update the view directly.
        RetrofitManager.getInstance().create(Apis.class)
                .videoList(videoListRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoListResponseBean>() {
                    @Override
                    public void accept(VideoListResponseBean videoListResponseBean) throws Exception {
                        Log.i("test_tag_my_love_video","成功了"+videoListResponseBean.toString());
                        // Only the data part of the response is handed to the view; the rest of
                        // the bean is used just for the log line.
                        view.getVideoListSuccess(videoListResponseBean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error is logged and shown to the user.
                        Log.i("test_tag_my_love_video","失败了"+throwable.getMessage());
                        if (view != null) {
                            view.showToast(throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public int checkLookNumForVisitor(String role, int total, int has_look_free_num, int has_look_video_num, int has_look_once_can_see_before_forced_redirect_to_login) {
        int temp_num;
        if (role.equals("value_user_role_visitor")) {//游客
            if (total - has_look_free_num > 0) {//还有公开视频数
                temp_num = has_look_video_num + 1;
                if (temp_num>has_look_once_can_see_before_forced_redirect_to_login){//超过防白嫖的值
                    ACache.get(context).put("has_look_video_num", String.valueOf(temp_num));//保存已看视频数量
                }
            } else {
                temp_num = has_look_video_num - 1;
            }
            view.showLookVideoNum(temp_num);
            return temp_num;
        } else {
            return 0;
        }
    }

    @Override
    public void showLoginDialog() {
        // A new dialog is built on each call. Cancel only closes it, while login closes it and
        // asks the view to open the phone login screen.
        HintLoginDialog hintLoginDialog = new HintLoginDialog(context);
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

    @Override
    public void addFollowAction(String userRole, int position) {
        // Only the visitor case has behaviour here: it shows the login prompt. For other roles the
        // method returns without doing anything.
        if (userRole.equals("value_user_role_visitor")) {
            showLoginDialog();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void likeVideoAction(String userRole, VideoModel videoModel, ImageView mIvLikeIcon, TextView mTvLikeCount) {
        if (userRole.equals("value_user_role_visitor")) {
            showLoginDialog();
            return;
        }
        // The current count is parsed from the TextView text, so that text must be a plain
        // integer. Otherwise parseInt throws before the model or widgets change.
        int num = Integer.parseInt(mTvLikeCount.getText().toString());
        // The exact text shown before the click is kept so that the error path can restore it
        // unchanged.
        final String oldCountText = mTvLikeCount.getText().toString();
        final boolean wasLike = videoModel.isLike();
        AddLikeRequestBean addLikeRequestBean = new AddLikeRequestBean();
        addLikeRequestBean.setToken(ACache.get(context).getToken());
        // The icon, count and model flip before the request is sent. A failed request restores
        // their previous state.
        if (videoModel.isLike()) {
            videoModel.setLike(false);
            // Type "2" is sent when removing a like and "1" when adding one.
            addLikeRequestBean.setType("2");
            mIvLikeIcon.setImageResource(R.mipmap.icon_like);
            num--;
            // A count that would drop below zero leaves the text as it was. For example, "0" would
            // become -1, so the text stays "0".
            if (num >= 0) {
                mTvLikeCount.setText(String.valueOf(num));
            }
        } else {
            videoModel.setLike(true);
            addLikeRequestBean.setType("1");
            mIvLikeIcon.setImageResource(R.mipmap.icon_like_yes);
            // Adding a like shows the parsed count plus one, so "7" becomes "8".
            mTvLikeCount.setText(String.valueOf(num + 1));
        }
        // The id is set after the branch, so both cases send the same video id.
        addLikeRequestBean.setId(String.valueOf(videoModel.getVideo_id()));

        RetrofitManager.getInstance().create(Apis.class)
                .addEduceLove(addLikeRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Nothing is updated on success because the model and widgets were already
                        // changed before the request was sent.
                        Log.i("test_tag_my_love_video", "addEduceLove成功了");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "addEduceLove失败了："+throwable.getMessage());
                        // The flag, icon and text all go back to the values captured before the
                        // click, whichever direction the toggle went.
                        videoModel.setLike(wasLike);
                        mIvLikeIcon.setImageResource(wasLike ? R.mipmap.icon_like_yes : R.mipmap.icon_like);
                        mTvLikeCount.setText(oldCountText);
                    }
                });
    }

    @Override
    public void commentVideoAction(VideoModel videoModel, String userRole, TextView tvCommentNums) {
        if (userRole.equals("value_user_role_visitor")) {
            showLoginDialog();
        } else {
            // The dialog gets the video model. When a comment succeeds, the count it reports
            // replaces the text of tvCommentNums.
            CommentDialog commentDialog = new CommentDialog(context, videoModel);
            commentDialog.setCommentListener(new CommentDialog.commentListener() {
                @Override
                public void commentSucc(int commentCount) {
                    tvCommentNums.setText("" + commentCount);
                }
            });
            commentDialog.show();
        }
    }

    @Override
    public void resportVideoAction(String userRole, int position) {
        if (userRole.equals("value_user_role_visitor")) {
            showLoginDialog();
            return;
        }
        // Non-visitors get the report option dialog; the selection listener is attached after
        // show() has been called.
        RepeatOptDialog repeatOptDialog = new RepeatOptDialog(context);
        repeatOptDialog.show();
        repeatOptDialog.setOnOptSelectListener(new RepeatOptDialog.onOptSelectListener() {
            @Override
            public void optSelect(int type) {
            }
        });
    }

    /**
     * Set by moreAction and read later by the delete confirmation, so a newer menu call
     * overwrites it.
     */
    int deletePosition;
    /**
     * The video of the last share, which the share listener records.
     */
    int shareVideoId;

    @Override
    public void moreAction(String userRole, VideoModel videoModel, int position, String videoFrom, Activity activity) {
        if (userRole.equals("value_user_role_visitor")) {
            showLoginDialog();
        } else {
            // The position is saved into the shared field before the dialog opens, and the delete
            // confirmation reads it from there later.
            deletePosition = position;
            // videoFrom is handed to MoreOptDialog along with the context.
            MoreOptDialog moreOptDialog = new MoreOptDialog(context, videoFrom);
            moreOptDialog.show();
            moreOptDialog.setOnOptSelectListener(new MoreOptDialog.onOptSelectListener() {
                @Override
                public void optSelect(int type) {
                    // Only the two WeChat shares and delete are handled. Other types do nothing
                    // and leave the dialog open.
                    switch (type) {
                        // Sharing goes ahead only when the model has share info. Without it, the
                        // menu is closed and a short "not yet open" toast is shown.
                        case Constants.OPT_WECHAT_FRIEND://微信
                            // When a share starts, the menu dialog is not dismissed here.
                            if (videoModel.getShare_info() != null)
                                share(userRole, videoModel, activity, SHARE_MEDIA.WEIXIN);
                            else {
                                moreOptDialog.dismiss();
                                ToastUtils.showShort(context, "暂未开放");
                            }
                            break;
                        // Same handling as the friend share, but it targets WEIXIN_CIRCLE.
                        case Constants.OPT_WECHAT_CIRCLE://朋友圈
                            if (videoModel.getShare_info() != null)
                                share(userRole, videoModel, activity, SHARE_MEDIA.WEIXIN_CIRCLE);
                            else {
                                moreOptDialog.dismiss();
                                ToastUtils.showShort(context, "暂未开放");
                            }
                            break;
                        case Constants.OPT_DELETE://删除
                            // The menu is closed before the confirmation appears, so the two
                            // dialogs are never shown together.
                            moreOptDialog.dismiss();
                            // setCancelable(false) stops back presses and outside taps from
                            // closing the confirmation, so the user has to press one of the two
                            // buttons.
                            new AlertDialog.Builder(activity).setTitle("提示").setCancelable(false).setMessage("是否确认删除").setPositiveButton("删除",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                            // deletePosition is read when the delete button is
                                            // pressed, not when the menu was opened.
                                            deleteVideo(videoModel, deletePosition);
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                // The negative button only closes the confirmation; nothing is
                                // sent.
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                            break;
                    }

                }
            });

        }
    }

    @SuppressLint("CheckResult")
    private void deleteVideo(VideoModel videoModel, int position) {
        DeleteVideoRequestBean deleteVideoRequestBean = new DeleteVideoRequestBean();
        deleteVideoRequestBean.setToken(ACache.get(context).getToken());
        deleteVideoRequestBean.setVideo_id(String.valueOf(videoModel.getVideo_id()));
        RetrofitManager.getInstance().create(Apis.class)
                .deleteVideo(deleteVideoRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.deleteVideoSucc(position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * 分享统一处理
     */
    private void share(String userRole, VideoModel videoModel, Activity activity, SHARE_MEDIA shareType) {
        // The id is saved before the share starts because shareListener's onResult reads it later.
        // A later share overwrites it.
        shareVideoId = videoModel.getVideo_id();
        // Callers check getShare_info() for null before calling, so the url, title and content all
        // come from that object.
        thirdShare(shareType, videoModel.getShare_info().getUrl(), videoModel.getShare_info().getTitle(), videoModel.getShare_info().getContent(), activity);
    }

    private void thirdShare(SHARE_MEDIA shareType, String url, String title, String describe, Activity activity) {

        // The app's icon_mark mipmap is used as the thumbnail of the shared web card.
        UMImage image = new UMImage(context, R.mipmap.icon_mark);

        // The url is trimmed before the web card is built; the title and content become the card's
        // title and description.
        UMWeb web = new UMWeb(url.trim(), title, describe, image);
        // The title is also sent as plain text, and shareListener receives the outcome for the
        // chosen platform.
        new ShareAction(activity).setPlatform(shareType)
                .withText(title)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Reports a finished share of the video last shared.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            android.util.Log.i("minfo", "分享成功");
            // A successful share is reported to the server with the id saved by share() and the
            // current cached token.
            setVideoShare(new VideoIdBean(shareVideoId, ACache.get(context).getToken()));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            android.util.Log.i("minfo", "分享失败" + throwable.getMessage());
            // Share errors are shown to the user as a toast, while a cancelled share is only
            // logged.
            view.showToast(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            android.util.Log.i("minfo", "分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    public void setVideoShare(VideoIdBean videoIdBean) {
        // Records the share on the server. Both success and failure are only logged, and nothing
        // is shown to the user.
        RetrofitManager.getInstance().create(Apis.class)
                .setVideoShare(videoIdBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        Log.e(TAG, "accept: success");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("TestImpl", throwable.toString());
                    }
                });
    }

    @Override
    public void showJobInfoDetailDialog(FragmentManager fragmentManager, BaseInfoModel baseInfoModel) {
        // The group id and company name are passed to the job list dialog through its arguments
        // bundle, and the dialog is shown with the tag "12".
        Bundle bundle = new Bundle();//在bundle存储数据
        bundle.putInt("video_groupid", baseInfoModel.getGroup_id());
        bundle.putString("company_name",baseInfoModel.getCom_company_name());
        CompanyJobListDialog.newInstance(bundle).show(fragmentManager, "12");
    }

    /**
     * 获取视频动态信息
     */
    @SuppressLint("CheckResult")
    @Override
    public void getPersonInfoByVideoId(int videoId) {
        // One bean serves both requests. videoLookAddOne sets the device id on this same object
        // before the resume request is built, so the resume request carries it as well.
        VideoInfoRequestBean requestBean = new VideoInfoRequestBean();
        requestBean.setToken(ACache.get(context).getToken());
        requestBean.setId(videoId);
        // The view count is sent before the resume info is requested, and the two requests run
        // independently.
        videoLookAddOne(requestBean);
        RetrofitManager.getInstance().create(Apis.class).videoResumeInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoResumeInfoResponseBean>() {
                    @Override
                    public void accept(VideoResumeInfoResponseBean videoResumeInfoResponseBean) throws Exception {
                        Log.i("test_tag_my_love_video", "videoResumeInfo成功了" + videoResumeInfoResponseBean.toString());
                        view.showPersonVideoInfo(videoResumeInfoResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged; the view is not told.
                        Log.i("test_tag_my_love_video", "videoResumeInfo失败了" + throwable.getMessage());
                    }
                });
    }

    /**
     * 获取视频动态信息
     */
    @SuppressLint("CheckResult")
    @Override
    public void geCompanyInfoByVideoId(int videoId) {
        // Same flow as getPersonInfoByVideoId, except that it asks for company info and delivers
        // it to showCompanyVideoInfo.
        VideoInfoRequestBean requestBean = new VideoInfoRequestBean();
        requestBean.setToken(ACache.get(context).getToken());
        requestBean.setId(videoId);
        videoLookAddOne(requestBean);
        RetrofitManager.getInstance().create(Apis.class).videoComInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoCompanyInfoResponseBean>() {
                    @Override
                    public void accept(VideoCompanyInfoResponseBean videoCompanyInfoResponseBean) throws Exception {
                        Log.i("test_tag_my_love_video", "videoComInfo成功了：" + videoCompanyInfoResponseBean.toString());
                        view.showCompanyVideoInfo(videoCompanyInfoResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged; the view is not told.
                        Log.i("test_tag_my_love_video", "videoComInfo失败了：" + throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void videoLookAddOne(VideoInfoRequestBean bean) {
        Log.i("test_tag_my_love_video","进入videoLookAddOne方法，视频id："+bean.getId());
        String device_id = DeviceIdUtil.getDeviceId(context);
        bean.setDeviceID(device_id);
        android.util.Log.e("test_tag_my_love_video", "getDeviceId: "+device_id);
        RetrofitManager.getInstance().create(Apis.class)
                .videolook(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.i("test_tag_my_love_video", "videolook成功了");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "videolook失败了：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void videoLookAddOne(int videoId) {
        VideoInfoRequestBean bean = new VideoInfoRequestBean();
        bean.setToken(ACache.get(context).getToken());
        bean.setId(videoId);
        String device_id = DeviceIdUtil.getDeviceId(context);
        bean.setDeviceID(device_id);
        android.util.Log.e("test_tag_my_love_video", "getDeviceId: "+device_id);
        Log.i("test_tag_my_love_video","进入videoLookAddOne方法，视频id："+bean.getId());
        RetrofitManager.getInstance().create(Apis.class)
                .videolook(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.i("test_tag_my_love_video", "videolook成功了");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video", "videolook失败了：" + throwable.getMessage());
                    }
                });
    }
}
