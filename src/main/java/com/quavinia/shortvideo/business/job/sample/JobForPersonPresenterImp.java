/*
 * Fetches one page of jobs for a person, with optional filter terms, and passes the result to the
 * view on the main thread. Page 1 is treated as a refresh. An empty first page shows the no-data
 * state, and any other result goes to the success callback together with the refresh flag. A
 * failure shows the error message as a toast and then the no-data state.
 */
package com.quavinia.shortvideo.business.job.sample;

import android.annotation.SuppressLint;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.job.model.ChooseTermModel;
import com.quavinia.shortvideo.business.job.model.request.JobAndTalentListRequestBean;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JobForPersonPresenterImp extends
        BasePresenter<JobForPersonContract.JobForPersonView>
        implements JobForPersonContract.JobForPersonPresenter
{
    public JobForPersonPresenterImp(JobForPersonContract.JobForPersonView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getJobForPerson(String puiId,ChooseTermModel choose,final  int page) {
        // Page 1 gives true and page 2 gives false. The flag is final so the anonymous callbacks
        // below can read it.
        final boolean isRefresh=page==1;
        JobAndTalentListRequestBean requestBean=new JobAndTalentListRequestBean();
        if(choose!=null)
        {
            requestBean.setChooseTermModele(choose);
        }
        requestBean.setToken(ACache.get(context).getToken());
        // The job title is sent as an empty string on every call from here.
        requestBean.setJob_title("");
        // The page goes out as text, so page 2 is sent as "2".
        requestBean.setPage(String.valueOf(page));
        requestBean.setPui_id(puiId);
        RetrofitManager.getInstance().create(Apis.class)
                .getJobList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JobListResponseBean>() {
                    @Override
                    public void accept(JobListResponseBean jobList) throws Exception {

                        Log.i("test_tag_my_love_video","getJobList成功了："+jobList.getList().size());

                        if(view==null){
                            return;
                        }

                        // An empty first page shows the no-data state; an empty later page goes to
                        // the success callback, which says there is no more.
                        if(jobList.getList().size()==0&&isRefresh){
                            view.showNoJobListData();
                        }
                        else {
                            view.getJobForPersonSuccess(jobList, isRefresh);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.i("test_tag_my_love_video","getJobList失败了："+e.getMessage());
                        if(view==null){
                            return;
                        }
                        view.showToast(e.getMessage());
                        // The no-data state follows a failure whatever the page, so a failed later
                        // page also reaches showNoJobListData.
                        view.showNoJobListData();
                    }
                })

                ;
    }
}
