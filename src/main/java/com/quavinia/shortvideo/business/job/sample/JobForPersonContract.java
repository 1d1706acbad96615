/*
 * Declares how the job list for a person is fetched page by page and how results return: a list
 * response with a first-page flag, or an empty-state call.
 */
package com.quavinia.shortvideo.business.job.sample;

import com.quavinia.shortvideo.business.job.model.ChooseTermModel;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.shehuan.easymvp.base.BaseView;

public interface JobForPersonContract {
    interface JobForPersonView extends BaseView
    {
        void getJobForPersonSuccess(JobListResponseBean jobList,boolean isRefresh);
        void showNoJobListData();
    }
    interface JobForPersonPresenter
    {
        void getJobForPerson(String puiId,ChooseTermModel choose,int current_page);
    }
}
