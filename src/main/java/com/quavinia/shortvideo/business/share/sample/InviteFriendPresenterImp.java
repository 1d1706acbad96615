/*
 * Loads poster data for the invite-friend screen, and either saves the on-screen poster as a
 * gallery image or shares a web link to WeChat. getResumePoster sends the cached token with type
 * "2" and does the network work on an IO thread. The response comes back on the main thread and
 * goes to the view's initPosterView. shareAndSave chooses its branch from the mode; both branches
 * use the presenter's context for toasts and resources.
 */
package com.quavinia.shortvideo.business.share.sample;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.companyrole.utils.PermissionUtils;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.share.model.ResumePosterRequestBean;
import com.quavinia.shortvideo.business.share.model.ResumePosterResponseBean;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.commons.Utils;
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

public class InviteFriendPresenterImp extends BasePresenter<InviteFriendContract.InviteFriendView> implements InviteFriendContract.InviteFriendPresenter{

    public InviteFriendPresenterImp(InviteFriendContract.InviteFriendView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getResumePoster() {
        // The request carries the login token read from ACache and a fixed type value; nothing
        // else is set before sending.
        ResumePosterRequestBean requestBean = new ResumePosterRequestBean();
        requestBean.setToken(ACache.get(context).getToken());
        requestBean.setType("2");
        // subscribeOn moves the call off the main thread, and observeOn brings both callbacks back
        // to the main thread, so they can update views and show toasts directly.
        RetrofitManager.getInstance().create(Apis.class)
                .resumePosterTxt(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResumePosterResponseBean>() {
                    @Override
                    public void accept(ResumePosterResponseBean bean) throws Exception {
                        Log.i("test_tag_my_love_video","resumePosterTxt成功了：" + bean.toString());
                        // If the presenter holds no view when the response arrives, the result is
                        // dropped after logging, which avoids a NullPointerException.
                        if(view == null){
                            return;
                        }
                        view.initPosterView(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and shown to the user as a short toast.
                        Log.i("test_tag_my_love_video","resumePosterTxt失败了：" + throwable.getMessage());
                        ToastUtils.showShort(context ,"海报获取失败");
                    }
                });
    }

    @Override
    public void shareAndSave(final Activity activity, int shareMode, JobShareInfoModel model, RelativeLayout rlResumePoster) {
        switch (shareMode){
            case 0:
                //保存图片
                PermissionUtils.verifyStoragePermissions(activity);
                // The whole poster layout, as it is currently drawn, is turned into one bitmap, so
                // the saved image matches what the user sees.
                Bitmap bitmap = Utils.viewConversionBitmap(rlResumePoster);
                // The save reports its result through the listener: succ shows a hint to share the
                // image from WeChat, and fail shows a failure toast.
                Utils.saveBmp2Gallery(context, bitmap, "lesanfang", new Utils.SavePictureListener() {
                    @Override
                    public void succ() {
                        ToastUtils.showShort(context ,"图片保存成功，请去微信分享");
                    }

                    @Override
                    public void fail() {
                        ToastUtils.showShort(context ,"图片保存失败");
                    }
                });
                break;
            case 1:
                //微信分享
                UMImage thumbResume = new UMImage(context, R.mipmap.icon_mark);
                // The model and its URL must be non-null, because trim is called on the URL; the
                // trim also removes stray whitespace from the link before sharing.
                UMWeb web = new UMWeb(model.getUrl().trim() ,model.getTitle() ,model.getContent() ,thumbResume);
                // The title is used both as the share text and as the link title; all four
                // listener callbacks are empty, so no success, error or cancel is reported back.
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(model.getTitle())
                        .withMedia(web)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        })
                        .share();
                break;
            default:
                break;
        }
    }
}
