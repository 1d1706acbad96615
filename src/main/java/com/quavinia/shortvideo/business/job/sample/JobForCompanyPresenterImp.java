/*
 * Loads talent rows for one job over the network and hands them to the company-side view. One
 * method loads the first page and another loads later pages. Both build the same request from the
 * optional filter terms, the cached token and the job id. Each runs the call on an IO thread and
 * delivers the result on the main thread. They differ in the page they send and in how they report
 * an empty result or a failure: the first-page path shows the empty state or ends the refresh, and
 * the later-page path ends the load-more.
 */
package com.quavinia.shortvideo.business.job.sample;

import android.annotation.SuppressLint;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.job.model.ChooseTermModel;
import com.quavinia.shortvideo.business.job.model.TalentAllBean;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.job.model.request.JobAndTalentListRequestBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class JobForCompanyPresenterImp extends BasePresenter<JobForCompanyContract.JobForCompanyView
        > implements JobForCompanyContract.JobForCompanyPresenter
{
    public JobForCompanyPresenterImp(JobForCompanyContract.JobForCompanyView view) {
        super(view);
    }
    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept, so this
     * class cannot cancel the request.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getTalentForCompany(String jobId, ChooseTermModel choose) {
        // No page number is set on this request; only getMoreTalentForCompany sets one.
        JobAndTalentListRequestBean requestBean=new JobAndTalentListRequestBean();
        if(choose!=null)
        {
            requestBean.setChooseTermModele(choose);
        }
        // The token is read from the on-device cache on every call, so a token stored between
        // calls is sent with the next request.
        requestBean.setToken(ACache.get(context).getToken());
        // The talents listed are those for the job given by jobId.
        requestBean.setJob_id(jobId);
        RetrofitManager.getInstance().create(Apis.class)
                .getTalentsList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TalentAllBean>() {
                    @Override
                    public void accept(TalentAllBean talentList) throws Exception {
                        List<TalentModelBean> list=talentList.getList();

                        Log.i("test_tag_my_love_video","getTalentsList成功了："+list.size());
                        // A null view ends the callback before any view method is called, though
                        // the size has already been logged.
                        if(view==null){
                            return;
                        }

                        // An empty first page goes to the empty state instead of being passed on
                        // as an empty list.
                        if(list.size()==0){
                            view.showNoTalentListData();
                        }
                        else {
                            // The page number passed on comes from the response. For example, a
                            // response with page 1 and three rows gives getTalentForCompanySuccess
                            // with those three rows and 1.
                            view.getTalentForCompanySuccess(list, talentList.getPage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.i("test_tag_my_love_video","getTalentsList失败了："+e.getMessage());
                        if(view==null){
                            return;
                        }
                        // On failure no list callback or empty-state callback is made; only the
                        // refresh is ended.
                        view.finishRefresh();
                    }
                })

        ;
    }

    /**
     * Loads a later page and sends page as a decimal string, so 3 becomes "3". This method is not
     * declared in the contract, so callers need this class's own type to reach it.
     */
    public void getMoreTalentForCompany(String jobId, ChooseTermModel choose,final int page) {
        JobAndTalentListRequestBean requestBean=new JobAndTalentListRequestBean();
        if(choose!=null)
        {
            requestBean.setChooseTermModele(choose);
        }
        requestBean.setToken(ACache.get(context).getToken());
        requestBean.setJob_id(jobId);
        requestBean.setPage(page+"");
        RetrofitManager.getInstance().create(Apis.class)
                .getTalentsList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TalentAllBean>() {
                    @Override
                    public void accept(TalentAllBean talentList) throws Exception {
                        List<TalentModelBean> list=talentList.getList();

                        Log.i("test_tag_my_love_video","getTalentsList成功了："+list.size());
                        if(view==null){
                            return;
                        }

                        // An empty later page only ends the load-more; the rows stay.
                        if(list.size()==0){
                            view.finishLoadMore();
                        }
                        else {
                            view.getMoreTalentForCompanySuccess(list, talentList.getPage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.i("test_tag_my_love_video","getTalentsList失败了："+e.getMessage());
                        if(view==null){
                            return;
                        }
                        // A failed later page ends the load-more, as an empty one does, and makes
                        // no list callback.
                        view.finishLoadMore();
                    }
                })

        ;
    }
}
