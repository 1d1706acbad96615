/*
 * Contract between the job and talent search screen and its presenter. The presenter side starts
 * requests: the hot search terms, a first page of job or talent results for a search text and an
 * optional ChooseTermModel filter, and later pages through the More methods. The view receives
 * each outcome through a matching callback. First pages and later pages have separate success
 * callbacks, first-page searches have fail callbacks, and finishLoadMore ends the loading of a
 * later page.
 */
package com.quavinia.shortvideo.business.job.sample;

import com.quavinia.shortvideo.business.job.model.ChooseTermModel;
import com.quavinia.shortvideo.business.job.model.TalentAllBean;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.quavinia.shortvideo.business.video.model.response.SearchHotResponseBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

/**搜索招聘*/
public interface SearchJobAndPersonContract {

    interface SearchJobAndPersonPresenter{
        void getHotSearch();
        void searchJob(String searchCdt, ChooseTermModel chooseTermModel,int page);
        void searchTalent(String searchCdt,ChooseTermModel chooseTermModel,int page);
        void searchTalentMore(String searchCdt,ChooseTermModel chooseTermModel,int page);
        void searchJobMore(String searchCdt,ChooseTermModel chooseTermModel,int page);
    }

    interface SearchJobAndPersonView extends BaseView{

        void showListView();
        void showHotSearch();
        void getHotSearchSucc(List<SearchHotResponseBean> searchHotResponseBeans);
        void searchJobSuccess(JobListResponseBean jobListResponseBean);
        void searchTalentSuccess(TalentAllBean talentAllBean);
        void searchTalentFail();
        void searchJobFail();
        void searchTalentMoreSuccess(TalentAllBean talentAllBean);
        void searchJobMoreSuccess(JobListResponseBean jobListResponseBean);
        void finishLoadMore();

    }

}
