/*
 * Presenter for the search screen. It fetches hot search terms and searches both job postings and
 * talent profiles by text and an optional filter. Each method builds a request bean with the token
 * from ACache, calls an Apis endpoint on the io scheduler and reports on the main thread through
 * the view inherited from BasePresenter; a result is dropped when view is null. The presenter
 * stores no paging state, so the caller passes the page number on every call. searchJob and
 * searchTalent fetch a fresh result set. The More variants fetch a later page, send it to their
 * own success callbacks and call finishLoadMore when they fail.
 */
package com.quavinia.shortvideo.business.job.sample;

import android.annotation.SuppressLint;

import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.job.model.ChooseTermModel;
import com.quavinia.shortvideo.business.job.model.TalentAllBean;
import com.quavinia.shortvideo.business.job.model.request.JobAndTalentListRequestBean;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.quavinia.shortvideo.business.video.model.request.SearchHotRequestBean;
import com.quavinia.shortvideo.business.video.model.response.SearchHotResponseBean;
import com.shehuan.easymvp.base.BasePresenter;
import com.shehuan.easymvp.base.net.RetrofitManager;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchJobAndPersonPresenterImp extends BasePresenter<SearchJobAndPersonContract.SearchJobAndPersonView> implements SearchJobAndPersonContract.SearchJobAndPersonPresenter {


    public SearchJobAndPersonPresenterImp(SearchJobAndPersonContract.SearchJobAndPersonView view) {
        super(view);
    }


    @SuppressLint("CheckResult")
    @Override
    public void getHotSearch() {

        SearchHotRequestBean bean = new SearchHotRequestBean();
        // Sends a limit of 10 as the string "10".
        bean.setLimit("10");
        bean.setToken(ACache.get(context).getToken());
        RetrofitManager.getInstance().create(Apis.class)
                .getSearchHot(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SearchHotResponseBean>>() {
                    @Override
                    public void accept(List<SearchHotResponseBean> searchHotResponseBeans) throws Exception {
                        if (view == null){
                            return;
                        }
                        view.getHotSearchSucc(searchHotResponseBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null){
                            return;
                        }
                        // On failure, any loading dialog is hidden and the message is toasted. On
                        // success the list is delivered unchanged.
                        view.hideLoadingDialog();
                        view.showToast(throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void searchTalent(String searchCdt,ChooseTermModel chooseTermModel,int page) {
        JobAndTalentListRequestBean bean = new JobAndTalentListRequestBean();
        bean.setToken(ACache.get(context).getToken());
        // job_id is sent empty, and the search text goes in job_title, the same field the job
        // search uses.
        bean.setJob_id("");
        // page is sent as a decimal string, so page 2 becomes "2". No range check is made here.
        bean.setPage(String.valueOf(page));
        bean.setJob_title(searchCdt);
        // With a null filter, the bean's filter fields stay as constructed, so only the text and
        // the page constrain the query.
        if (chooseTermModel != null){
            bean.setChooseTermModele(chooseTermModel);
        }
        RetrofitManager.getInstance().create(Apis.class)
                .getTalentsList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TalentAllBean>() {
                    @Override
                    public void accept(TalentAllBean talentModelBeans) throws Exception {
                        // This log runs before the null check, so it fires even when the result is
                        // then dropped.
                        Log.i("test_tag_my_love_video","getTalentsList成功了："+talentModelBeans.getList().size());
                        if (view == null){
                            return;
                        }
                        view.searchTalentSuccess(talentModelBeans);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video","getTalentsList失败了："+throwable.getMessage());
                        if (view == null){
                            return;
                        }
                        // A failed talent search only calls searchTalentFail and shows no toast,
                        // unlike searchJob.
                        view.searchTalentFail();


                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void searchJob(String searchCdt,ChooseTermModel chooseTermModel,int page) {

        JobAndTalentListRequestBean bean = new JobAndTalentListRequestBean();
        bean.setToken(ACache.get(context).getToken());
        // The empty title set here is replaced by searchCdt a few lines down, so the search text
        // is what gets sent. pui_id is sent empty.
        bean.setJob_title("");
        bean.setPage(String.valueOf(page));
        bean.setPui_id("");
        bean.setJob_title(searchCdt);
        if (chooseTermModel != null){
            bean.setChooseTermModele(chooseTermModel);
        }
        RetrofitManager.getInstance().create(Apis.class)
                .getJobList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JobListResponseBean>() {
                    @Override
                    public void accept(JobListResponseBean positionModelBeans) throws Exception {
                        Log.i("test_tag_my_love_video","getJobList成功了："+positionModelBeans.getList().size());
                        if (view == null){
                            return;
                        }
                        view.searchJobSuccess(positionModelBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video","getJobList失败了："+throwable.getMessage());
                        if (view == null){
                            return;
                        }
                        // The toast comes first and searchJobFail second, so the message is up
                        // while the view reacts to the failure.
                        view.showToast(throwable.getMessage());
                        view.searchJobFail();

                    }
                });
    }

    /**
     * Builds the same request as searchTalent, but the result goes to searchTalentMoreSuccess.
     * Failure ends the load-more and toasts; it sends no fail callback.
     */
    @Override
    public void searchTalentMore(String searchCdt,ChooseTermModel chooseTermModel,int page) {
        JobAndTalentListRequestBean bean = new JobAndTalentListRequestBean();
        bean.setToken(ACache.get(context).getToken());
        bean.setJob_id("");
        bean.setPage(String.valueOf(page));
        bean.setJob_title(searchCdt);
        if (chooseTermModel != null){
            // The filter is applied under the same null rule as searchTalent, so a load-more
            // request matches the first page's query only if the caller passes the same text and
            // filter.
            bean.setChooseTermModele(chooseTermModel);
        }
        RetrofitManager.getInstance().create(Apis.class)
                .getTalentsList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TalentAllBean>() {
                    @Override
                    public void accept(TalentAllBean talentModelBeans) throws Exception {
                        Log.i("test_tag_my_love_video","getTalentsList成功了："+talentModelBeans.getList().size());
                        if (view == null){
                            return;
                        }
                        view.searchTalentMoreSuccess(talentModelBeans);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video","getTalentsList失败了："+throwable.getMessage());
                        if (view == null){
                            return;
                        }
                        // finishLoadMore ends the pending load, so the list can ask again. The
                        // presenter keeps no page number, so the caller decides which page a retry
                        // requests.
                        view.finishLoadMore();
                        view.showToast(throwable.getMessage());


                    }
                });


    }

    /**
     * Builds the same request as searchJob, but the result goes to searchJobMoreSuccess. Failure
     * ends the load-more and toasts; it sends no fail callback.
     */
    @Override
    public void searchJobMore(String searchCdt,ChooseTermModel chooseTermModel,int page) {

        JobAndTalentListRequestBean bean = new JobAndTalentListRequestBean();
        bean.setToken(ACache.get(context).getToken());
        bean.setJob_title("");
        bean.setPage(String.valueOf(page));
        // As in searchJob, pui_id is empty and the title is overwritten by searchCdt on the next
        // line but one.
        bean.setPui_id("");
        bean.setJob_title(searchCdt);
        if (chooseTermModel != null){
            bean.setChooseTermModele(chooseTermModel);
        }
        RetrofitManager.getInstance().create(Apis.class)
                .getJobList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JobListResponseBean>() {
                    @Override
                    public void accept(JobListResponseBean positionModelBeans) throws Exception {
                        Log.i("test_tag_my_love_video","getJobList成功了："+positionModelBeans.getList().size());
                        if (view == null){
                            return;
                        }
                        view.searchJobMoreSuccess(positionModelBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("test_tag_my_love_video","getJobList失败了："+throwable.getMessage());
                        if (view == null){
                            return;
                        }
                        // finishLoadMore is called before the toast, so the load-more indicator
                        // stops even though no fail callback is sent.
                        view.finishLoadMore();
                        view.showToast(throwable.getMessage());

                    }
                });
    }
}
