/*
 * Presenter for the visitor job detail screen. It loads a job's details over the network, shows a
 * login prompt and shares a job link to WeChat through the Umeng share SDK. getPositionDetail
 * shows a loading dialog and builds a request from the job id. It runs the API call on the IO
 * scheduler and handles the outcome on the main thread, where both success and failure hide the
 * loading dialog and report to the view. Every callback that reaches the view checks the view
 * field inherited from BasePresenter for null first, and context also comes from that base class.
 */
package com.quavinia.shortvideo.business.visitor.sample;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.job.model.request.PositionDetailRequestBean;
import com.quavinia.shortvideo.business.job.model.response.JobDetailResponseBean;
import com.quavinia.shortvideo.videoplay.dialog.HintLoginDialog;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class VisitorPositionDetailPresenterImp extends BasePresenter<VisitorPositionDetailContract.VisitorPositionDetailView> implements VisitorPositionDetailContract.VisitorPositionDetailPresenter {

    public VisitorPositionDetailPresenterImp(VisitorPositionDetailContract.VisitorPositionDetailView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getPositionDetail(String jobID) {
        // The dialog is shown before the request starts, and each outcome callback hides it again.
        view.showLoadingDialog(context);

        PositionDetailRequestBean positionDetailRequestBean = new PositionDetailRequestBean();
        positionDetailRequestBean.setJob_id(jobID);

        Log.i("test_tag_my_love_video", positionDetailRequestBean.toString());

        // The subscription's Disposable is not kept, which is why CheckResult is suppressed on
        // this method.
        RetrofitManager.getInstance().create(Apis.class)
                .getJobInfo(positionDetailRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JobDetailResponseBean>() {
                    @Override
                    public void accept(JobDetailResponseBean jobDetailResponseBean) throws Exception {
                        Log.i("test_tag_my_love_video","jobDetail成功了：" + jobDetailResponseBean.toString());
                        // When the view is gone, the callback returns without touching it, so
                        // neither the dialog nor the result reaches the screen.
                        if (view == null){
                            return;
                        }
                        view.hideLoadingDialog();
                        view.jobDetailSucc(jobDetailResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video","jobDetail失败了：" + throwable.getMessage());
                        if (view == null){
                            return;
                        }
                        view.hideLoadingDialog();
                        // The throwable's message is shown to the user as it is, with no wording
                        // of its own.
                        view.showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void showLoginDialog() {
        HintLoginDialog hintLoginDialog = new HintLoginDialog(context);
        // The anonymous listener captures the local dialog so either button can dismiss it. Cancel
        // only closes the prompt, and login also sends the user to the phone login screen.
        hintLoginDialog.setOnSelectClickListener(new HintLoginDialog.OnSelectClickListener() {
            @Override
            public void onCancel() {
                hintLoginDialog.dismiss();
            }

            @Override
            public void onLogin() {
                if (view == null){
                    return;
                }
                hintLoginDialog.dismiss();
                //登录
                view.goToPhoneLoginActivity();
            }
        });
        hintLoginDialog.show();
    }


    @Override
    public void showLoginDialog(String jobId) {
        // Same as showLoginDialog(), but jobId is handed on to the view's login screen.
        HintLoginDialog hintLoginDialog = new HintLoginDialog(context);
        // This matches showLoginDialog() except that the captured jobId is passed to
        // goToPhoneLoginActivity(String).
        hintLoginDialog.setOnSelectClickListener(new HintLoginDialog.OnSelectClickListener() {
            @Override
            public void onCancel() {
                hintLoginDialog.dismiss();
            }

            @Override
            public void onLogin() {
                if (view == null){
                    return;
                }
                hintLoginDialog.dismiss();
                //登录
                view.goToPhoneLoginActivity(jobId);
            }
        });
        hintLoginDialog.show();
    }

    @Override
    public void shareJob(Activity mActivity, JobShareInfoModel jobShareInfoModel) {
        // The app's own mipmap icon is used as the thumbnail of the shared link, and the model's
        // URL is trimmed of whitespace before use.
        UMImage image = new UMImage(context, R.mipmap.icon_mark);
        //分享链接
        UMWeb umWeb = new UMWeb(jobShareInfoModel.getUrl().trim(), jobShareInfoModel.getTitle(), jobShareInfoModel.getContent(), image);

        // The target platform is fixed to WeChat, and the title is sent both as the text and as
        // the web link's title.
        ShareAction shareAction = new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(jobShareInfoModel.getTitle()).withMedia(umWeb);
        // Only onError reports to the view, through a toast; success and cancel are only logged,
        // and onStart does nothing.
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Log.i("test_tag_my_love_video","分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (view == null){
                    return;
                }
                Log.i("test_tag_my_love_video","分享失败" + throwable.getMessage());
                view.showToast(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Log.i("test_tag_my_love_video","分享取消");
            }
        }).share();
    }
}
