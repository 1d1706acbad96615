/*
 * Presenter for a job posting's detail screen: it loads the posting and a short list of suggested
 * jobs, applies to the job, adds the job to or removes it from favourites, and shares it to
 * WEIXIN. Each network method builds a request bean carrying the token from ACache and calls the
 * matching Apis endpoint through RetrofitManager. The call runs on the io scheduler and its result
 * is delivered on the Android main thread. Results go back through the view inherited from
 * BasePresenter. Every Rx callback first checks view for null, so a response that arrives after
 * the view is gone is dropped. The class declares no fields, so no state is carried from one call
 * to the next.
 */
package com.quavinia.shortvideo.business.job.sample;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.job.model.request.ApplyJobRequestBean;
import com.quavinia.shortvideo.business.job.model.request.JobAndTalentListRequestBean;
import com.quavinia.shortvideo.business.job.model.request.JobCollectRequest2Bean;
import com.quavinia.shortvideo.business.job.model.request.JobCollectRequestBean;
import com.quavinia.shortvideo.business.job.model.request.PositionDetailRequestBean;
import com.quavinia.shortvideo.business.job.model.response.JobDetailResponseBean;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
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

/**招聘详情*/
public class PositionDetailPresenterImp extends BasePresenter<PositionDetailContract.PositionDetailView> implements PositionDetailContract.PositionDetailPresenter {


    /**
     * Hands the view to BasePresenter; the callbacks below read it back as view and return early
     * whenever it has become null.
     */
    public PositionDetailPresenterImp(PositionDetailContract.PositionDetailView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getPositionDetail(String puiId,String jobId) {
        // This is the only method here that shows a loading dialog. Both the success and the
        // failure callback close it, so either outcome of the request ends with the dialog hidden.
        view.showLoadingDialog(context);
        PositionDetailRequestBean bean = new PositionDetailRequestBean();
        bean.setJob_id(jobId);
        bean.setPui_id(puiId);
        // The token is read from ACache on every call rather than stored, so a token that changes
        // between calls is picked up by the next request.
        bean.setToken(ACache.get(context).getToken());
        Log.i("test_tag_my_love_video",bean.toString());
        // The network work runs on the io scheduler and the callbacks run on the main thread,
        // because they touch the view.
        RetrofitManager.getInstance().create(Apis.class)
                .jobDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JobDetailResponseBean>() {
                    @Override
                    public void accept(JobDetailResponseBean positionModelBean) throws Exception {
                        if (view == null){
                            return;
                        }
                        Log.i("test_tag_my_love_video","jobDetail成功了："+positionModelBean.toString());
                        // The dialog is hidden before jobDetailSucc, so it no longer covers the
                        // screen when the posting is rendered.
                        view.hideLoadingDialog();
                        view.jobDetailSucc(positionModelBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null){
                            return;
                        }
                        Log.i("test_tag_my_love_video","jobDetail失败了："+throwable.getMessage());
                        view.hideLoadingDialog();
                        // The throwable's message is shown to the user exactly as it arrives, with
                        // no mapping to friendlier text.
                        view.showToast(throwable.getMessage());
                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void getSuggestJob() {
        // The request asks for page 1 with page size 3 and an empty title, which means the first
        // three jobs of the general list with no title filter. No loading dialog is shown for this
        // secondary request.
        JobAndTalentListRequestBean bean = new JobAndTalentListRequestBean();
        bean.setToken(ACache.get(context).getToken());
        bean.setJob_title("");
        bean.setPage("1");
        bean.setPagesize("3");
        RetrofitManager.getInstance().create(Apis.class)
                .getJobList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JobListResponseBean>() {
                    @Override
                    public void accept(JobListResponseBean responseBean) throws Exception {
                        if (view == null){
                            return;
                        }
                        Log.i("test_tag_my_love_video","getJobList成功了："+responseBean.getList().size());
                        // The whole response is passed on. Nothing is filtered here, so the
                        // posting being viewed may appear among the suggestions.
                        view.getSuggestJobSucc(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null){
                            return;
                        }
                        Log.i("test_tag_my_love_video","getJobList失败了："+throwable.getMessage());
                        view.showToast(throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void applyJob(String jobId,String puiId, int comUserId) {
        ApplyJobRequestBean bean = new ApplyJobRequestBean();
        // comUserId is sent as its decimal string, so 42 becomes "42".
        bean.setComuserid(String.valueOf(comUserId));
        bean.setJob_id(jobId);
        bean.setPui_id(puiId);
        bean.setToken(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class)
        .applyJob(bean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
            @Override
            public void accept(String response) throws Exception {
                if (view == null){
                    return;
                }
                Log.i("test_tag_my_love_video","applyJob成功了");
                // The response body is not read. Any successful emission counts as a sent
                // application and shows a fixed toast.
                view.showToast("发送成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view == null){
                    return;
                }
                Log.i("test_tag_my_love_video","applyJob失败了");
                view.showToast(throwable.getMessage());
            }
        });



    }

    /**
     * jobId is sent as ColID. On success the response string is ignored and the view is only
     * notified.
     */
    @SuppressLint("CheckResult")
    @Override
    public void collectJob(String jobId) {
        JobCollectRequestBean bean = new JobCollectRequestBean();
        bean.setToken(ACache.get(context).getToken());
        bean.setColID(jobId);
        RetrofitManager.getInstance().create(Apis.class)
                .jobConllect(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String bean) throws Exception {
                        if (view == null){
                            return;
                        }
                        Log.i("test_tag_my_love_video","jobConllect成功了");
                        view.jobConllectSucc();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null){
                            return;
                        }
                        Log.i("test_tag_my_love_video","jobConllect失败了");
                        view.showToast(throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void notCollectJob(String jobId) {
        // Cancelling uses its own request type, whose id field is CanID rather than the ColID used
        // by collectJob, and its own endpoint.
        JobCollectRequest2Bean bean = new JobCollectRequest2Bean();
        bean.setToken(ACache.get(context).getToken());
        bean.setCanID(jobId);
        RetrofitManager.getInstance().create(Apis.class)
                .jobConllectCancel(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String bean) throws Exception {
                        if (view == null){
                            return;
                        }
                        Log.i("test_tag_my_love_video","jobConllectCancel成功了");
                       // As in collectJob, the returned string is not inspected, and the view is
                       // only told that the cancel succeeded.
                       view.jobConllectCancelSucc();
                    }
                }, new Consumer<Throwable>() {
                    // Failure is logged and toasted.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null){
                            return;
                        }
                        Log.i("test_tag_my_love_video","jobConllectCancel失败了");
                        view.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Unlike the other methods, this does not go through Apis. It builds a web-link share and
     * opens sharing for the WEIXIN platform only, and reports back through a UMShareListener.
     */
    @Override
    public void shareJob(Activity activity,JobShareInfoModel jobShareInfoModel) {
        UMImage thumb =  new UMImage(context, R.mipmap.icon_mark);
        // getUrl() must be non-null, because trim() is called on it. Leading and trailing
        // whitespace is removed before the link is shared.
        UMWeb web = new UMWeb(jobShareInfoModel.getUrl().trim());
        web.setTitle(jobShareInfoModel.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(jobShareInfoModel.getContent());//描述
        // The title is used both as the share text and as the title of the web card.
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(jobShareInfoModel.getTitle())
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        //开始分享
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Log.i("test_tag_my_love_video","分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Log.i("test_tag_my_love_video","分享失败"+throwable.getMessage());
                        // Only the error path reaches the view. Success and cancel are just
                        // logged, so the user sees no confirmation of a completed share.
                        view.showToast(throwable.getMessage());
                        //分享失败
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.i("test_tag_my_love_video","分享取消");
                        //分享取消
                    }
                })
                .share();
    }

}
