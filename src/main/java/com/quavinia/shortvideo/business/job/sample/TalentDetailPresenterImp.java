/*
 * Backs the talent detail screen: it loads a candidate's details, collects or uncollects a resume,
 * and shares a talent page to WeChat. Each network call builds a request bean that carries the
 * token cached in ACache. It runs the request on the io scheduler and delivers the result on the
 * main thread to the inherited view, which is checked for null first because it may be gone by
 * then. Sharing goes through the Umeng ShareAction API rather than Retrofit.
 */
package com.quavinia.shortvideo.business.job.sample;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.job.model.request.ResumeCollectRequestBean;
import com.quavinia.shortvideo.business.job.model.request.TalentDetailRequestBean;
import com.quavinia.shortvideo.business.job.model.response.TalentDetailResponseBean;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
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
import io.reactivex.schedulers.Schedulers;

public class TalentDetailPresenterImp extends BasePresenter<TalentDetailContract.TalentDetailView> implements TalentDetailContract.TalentDetailPresenter {


    public TalentDetailPresenterImp(TalentDetailContract.TalentDetailView view) {
        super(view);
    }

    /**
     * 获取人才详情
     */
    @Override
    @SuppressLint("CheckResult")
    public void getTalentDetail(TalentModelBean bean) {
        // Copies the four ids from the list item into the request as strings with String.valueOf,
        // so a numeric id such as 42 is sent as "42"; the request also carries the cached login
        // token.
        TalentDetailRequestBean mRequestBean = new TalentDetailRequestBean();
        mRequestBean.setToken(ACache.get(context).getToken());
        mRequestBean.setJob_id(String.valueOf(bean.getJob_id()));
        mRequestBean.setPui_id(String.valueOf(bean.getPui_id()));
        mRequestBean.setUser_id(String.valueOf(bean.getUserid()));
        mRequestBean.setUt_id(String.valueOf(bean.getPui_utid()));
        // The Disposable returned by subscribe is dropped, which is what the CheckResult
        // suppression covers, so the request is not cancelled when the screen closes; that is why
        // each callback checks view before touching it.
        RetrofitManager.getInstance().create(Apis.class).talentsDetail(mRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TalentDetailResponseBean bean1) -> {
                    if (view == null) return;
                    Log.i("test_tag_my_love_video", "talentsDetail成功了：" + bean1.toString());
                    view.talentsDetailSucc(bean1);
                }, (Throwable e) -> {
                    if (view == null) return;
                    Log.i("test_tag_my_love_video", "talentsDetail失败了：" + e.getMessage());
                    // Only the failure path hides the loading dialog here; the success path hands
                    // the whole response to talentsDetailSucc.
                    view.hideLoadingDialog();
                    view.showToast(e.getMessage());
                });
    }

    /**
     * 收藏简历
     */
    @Override
    @SuppressLint("CheckResult")
    public void collectResume(int resume_id) {
        // The resume id goes into the ColID field of the request bean, and resumeCollect is
        // called.
        ResumeCollectRequestBean mRequestBean = new ResumeCollectRequestBean();
        mRequestBean.setToken(ACache.get(context).getToken());
        mRequestBean.setColID(resume_id);
        RetrofitManager.getInstance().create(Apis.class).resumeCollect(mRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String data) -> {
                    if (view == null) return;
                    Log.i("test_tag_my_love_video", "resumeCollect成功了");
                    view.collectSucc();

                }, (Throwable e) -> {
                    // A failure is only logged: the view gets no callback or toast, so whatever
                    // collected state it shows stays as it was.
                    if (view == null) return;
                    Log.i("test_tag_my_love_video", "resumeCollect失败了");
                });

    }

    /**
     * 取消收藏简历
     */
    @Override
    @SuppressLint("CheckResult")
    public void notCollectResume(int resume_id) {
        // Uses the same request bean type as collectResume, but the id goes into CanID and the
        // cancel endpoint is called instead.
        ResumeCollectRequestBean requestBean = new ResumeCollectRequestBean();
        requestBean.setToken(ACache.get(context).getToken());
        requestBean.setCanID(resume_id);
        RetrofitManager.getInstance().create(Apis.class)
                .resumeCollectCancel(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String data) -> {
                    if (view == null) return;
                    Log.i("test_tag_my_love_video", "resumeCollectCancel成功了");
                    view.cancelCollectSucc();
                }, (Throwable e) -> {
                    if (view == null) return;
                    Log.i("test_tag_my_love_video", "resumeCollectCancel失败了");
                });
    }


    /**
     * 分享人才
     */
    @Override
    public void shareTalent(Activity activity, JobShareInfoModel model) {
        // The share card's thumbnail is the app's icon_mark mipmap, loaded through the inherited
        // context.
        UMImage thumb = new UMImage(context, R.mipmap.icon_mark);

        // The link URL is trimmed of surrounding whitespace before use, and the model's title and
        // content become the card's title and description.
        UMWeb web = new UMWeb(model.getUrl().trim(), model.getTitle(), model.getContent(), thumb);
        // The platform is fixed to WeChat; share() starts the flow and the listener below reports
        // how it ended.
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
                        Log.i("test_tag_my_love_video", "分享成功");

                    }

                    // Only an error reaches the user, as a toast of the throwable's message; start
                    // is ignored and success and cancel are only logged.
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Log.i("test_tag_my_love_video", "分享失败" + throwable.getMessage());
                        view.showToast(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.i("test_tag_my_love_video", "分享取消");

                    }
                }).share();
    }
}
