/*
 * Drives the job home screen through three network calls. Each call sends the cached token, runs
 * on an IO thread and answers on the main thread. getJobPageTab loads the person-side tabs and
 * shows the CV hint when the first entry has status 1. getTalentPageTab loads the company-side
 * tabs. cancelHideCv sends status 2 and, on success, hides the hint and shows a fixed toast.
 * Failures of the tab loads only close the loading dialog, while a failed status change shows its
 * message. Every callback returns early when the view is null.
 */
package com.quavinia.shortvideo.business.job.sample;

import android.annotation.SuppressLint;
import android.util.Log;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.bean.request.PuiStatusRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.job.model.response.PageTabResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JobMainPresenterImp extends
        BasePresenter<JobMainContract.JobMainView>
        implements JobMainContract.JobMainPresenter
{
    public JobMainPresenterImp(JobMainContract.JobMainView view) {
        super(view);
    }

    @Override
    public void cancelHideCv() {
        RetrofitManager.getInstance().create(Apis.class)
                .setPujStatus(new PuiStatusRequestBean(ACache.get(context)
                        .getToken(),2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if(view==null){
                            return;
                        }
                        view.hideCVHint();
                        view.showToast("设置成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if(view==null){
                            return;
                        }
                        view.showToast(e.getMessage());
                        // This error goes through android.util.Log, while the rest of the class
                        // calls the project's own Log class by its full name.
                        Log.e("TestImpl",e.toString());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getJobPageTab() {
        TokenRequestBean requestBean=new TokenRequestBean(ACache.get(context).getToken());
        //请求网络
        RetrofitManager.getInstance().create(Apis.class)
                .getJobPage(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PageTabResponseBean>()
                {
                    @Override
                    public void accept(PageTabResponseBean pageTabResponseBean) throws Exception {
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video","getJobPage成功了");
                        if(view==null){
                            return;
                        }
                        // The tabs are passed on even when the list is null or empty; the null and
                        // empty checks below guard only the hint.
                        view.showPersonPageTab(pageTabResponseBean.getUserInt());
                        // The hint appears only when the first entry has puj_status 1. A first
                        // entry with 0 or 2 leaves the hint as it was, because this method never
                        // hides it.
                        if(pageTabResponseBean.getUserInt()!=null
                                &&!pageTabResponseBean.getUserInt().isEmpty()
                                &&pageTabResponseBean.getUserInt().get(0).getPuj_status()==1){
                            view.showCVHint();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if(view==null){
                            return;
                        }
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video","getJobPage失败了："+e.getMessage());
                        // A failure only closes the loading dialog, and no tabs or message are
                        // shown.
                        view.hideLoadingDialog();
                    }
                })

        ;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getTalentPageTab() {
        TokenRequestBean requestBean=new TokenRequestBean(ACache.get(context).getToken());
        //请求网络
        RetrofitManager.getInstance().create(Apis.class)
                .getTalentsPage(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PageTabResponseBean>()
                {
                    @Override
                    public void accept(PageTabResponseBean pageTabResponseBean) throws Exception {
                        if(view==null){
                            return;
                        }
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video","getTalentPageTab成功了:"+pageTabResponseBean.getTalentsList().size());
                        // The company tabs are passed on as received. Unlike the person side, no
                        // entry here affects the CV hint.
                        view.showCompanyPageTab(pageTabResponseBean.getTalentsList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if(view==null){
                            return;
                        }
                        com.raltelix.myutils.logUtils.Log.i("test_tag_my_love_video","getTalentPageTab失败了："+e.getMessage());
                        view.hideLoadingDialog();
                    }
                })

        ;
    }
}
