/*
 * Loads a page of suggested jobs behind a loading dialog and a sound, then reveals the result
 * after a fixed pause. Each call shows a new dialog and records it in showingDialog, then requests
 * three jobs. On success or failure it posts a 2500 ms delayed task, and that task dismisses the
 * call's own dialog and reports a list, an empty state or an error. detach dismisses only the last
 * recorded dialog, and only if it is still showing. A separate method shows a tips dialog whose
 * button sends the view to the main screen.
 */
package com.quavinia.shortvideo.business.job.sample;

import android.annotation.SuppressLint;
import android.os.Handler;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.job.dialog.SuggestJobLoadingDialog;
import com.quavinia.shortvideo.business.job.dialog.SuggestJobTipsDialog;
import com.quavinia.shortvideo.business.job.model.request.JobAndTalentListRequestBean;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.quavinia.shortvideo.commons.SoundPlayUtil;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JobForPersonSuggestPresenterImp extends
        BasePresenter<JobForPersonSuggestContract.JobForPersonSuggestView>
        implements JobForPersonSuggestContract.JobForPersonSuggestPresenter
{
    /** The loading dialog of the last request; dismissed at detach if it is still up. */
    private SuggestJobLoadingDialog showingDialog;

    public JobForPersonSuggestPresenterImp(JobForPersonSuggestContract.JobForPersonSuggestView view) {
        super(view);
    }

    /**
     * Only the most recent dialog is covered here; a dialog that was replaced in showingDialog by
     * a later call is dismissed only by its own delayed task.
     */
    @Override
    public void detach() {
        // Dismissed while the activity still has its window; the delayed callbacks then skip it.
        if(showingDialog!=null&&showingDialog.isShowing()){
            showingDialog.dismiss();
        }
        super.detach();
    }

    @SuppressLint("CheckResult")
    @Override
    public void getSuggestJobList(final int pageIndex) {
        // The match sound plays only for the first page and before the request is sent; later
        // pages load without it.
        if(pageIndex==1){
            SoundPlayUtil.playByMedia(context,R.raw.match);
        }
        // A new dialog is created on each call. It is dismissed by the delayed callbacks below
        // while the view is still attached, else at detach.
        final SuggestJobLoadingDialog loadingDialog=new SuggestJobLoadingDialog(context);
        loadingDialog.show();
        showingDialog=loadingDialog;

        JobAndTalentListRequestBean requestBean=new JobAndTalentListRequestBean();
        requestBean.setToken(ACache.get(context).getToken());
        requestBean.setJob_title("");
        requestBean.setPage(String.valueOf(pageIndex));
        // Each page asks for three suggestions, and the size is sent as the string "3".
        requestBean.setPagesize("3");
        RetrofitManager.getInstance().create(Apis.class)
                .getJobList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JobListResponseBean>() {
                    @Override
                    public void accept(final JobListResponseBean jobListResponseBean) throws Exception {

                       if(view==null){
                           return;
                       }

                        Log.i("test_tag_my_love_video","getJobList成功了："+jobListResponseBean.getList().size());
                        // The result is held back for 2500 ms after the response arrives. The
                        // Handler is created on the main thread, because observeOn delivers there,
                        // so the posted task also runs on the main thread.
                        new Handler().postDelayed( new Runnable() {
                            @Override
                            public void run() {
                                // The view is checked again because it can be detached during the
                                // 2500 ms pause.
                                if(view==null){
                                    return;
                                }
                                loadingDialog.dismiss();
                                if(jobListResponseBean.getList().size()==0){
                                    view.showNoJobListData();
                                }
                                else {
                                    // The detail sound plays only when the first page has rows; an
                                    // empty first page shows the no-data state with no sound.
                                    if(pageIndex==1){
                                        SoundPlayUtil.playByMedia(context,R.raw.detail);
                                    }

                                    view.getJobForPersonSuccess(jobListResponseBean);
                                }
                            }
                        },2500);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video","getJobList失败了："+throwable.getMessage());
                        if(view==null){
                            return;
                        }
                        new Handler().postDelayed( new Runnable() {
                            @Override
                            public void run() {
                                if(view==null){
                                    return;
                                }
                                loadingDialog.dismiss();
                                // A failure waits through the same 2500 ms pause, then shows the
                                // error message as a toast and falls back to the empty state.
                                view.showToast(throwable.getMessage());
                                view.showNoJobListData();
                            }
                        },2500);
                    }
                })
        ;
    }

    @Override
    public void showGoToMainDialog() {
        // A new tips dialog is built on each call, and its next button calls goToMainActivity on
        // the view.
        SuggestJobTipsDialog tipsDialog=new SuggestJobTipsDialog(context);
        tipsDialog.show();
        tipsDialog.setOnClick(new SuggestJobTipsDialog.onClick() {
            @Override
            public void onNextClick() {
                //跳转到主界面
                view.goToMainActivity();
            }
        });
    }
}
