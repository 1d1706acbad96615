/*
 * Declares the suggested-jobs screen. The presenter loads suggestion pages and shows a dialog that
 * leads on, and the view receives a list, an empty state, or the move to the main screen.
 */
package com.quavinia.shortvideo.business.job.sample;

import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.shehuan.easymvp.base.BaseView;

public interface JobForPersonSuggestContract {
    interface JobForPersonSuggestView extends BaseView
    {
        void getJobForPersonSuccess(JobListResponseBean jobList);
        void showNoJobListData();
        void goToMainActivity();
    }
    interface JobForPersonSuggestPresenter
    {
        /**
         * @param pageIndex 页码，从第一页开始
         */
        void getSuggestJobList(int pageIndex);
        void showGoToMainDialog();
    }
}
