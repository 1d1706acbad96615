/*
 * Declares the callbacks for listing talents against a job on the company side. The presenter
 * loads a page and answers through the view with rows, an empty state, or an end-of-refresh or
 * end-of-load-more signal.
 */
package com.quavinia.shortvideo.business.job.sample;

import com.quavinia.shortvideo.business.job.model.ChooseTermModel;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface JobForCompanyContract {
    interface JobForCompanyView extends BaseView
    {
        /**
         * currentPager is the page number taken from the server response, not the one the caller
         * asked for.
         */
        void getTalentForCompanySuccess(List<TalentModelBean> talents,int currentPager);
        void getMoreTalentForCompanySuccess(List<TalentModelBean> talents,int currentPager);
        void finishRefresh();
        void finishLoadMore();
        /**
         * Called when the first page comes back empty.
         */
        void showNoTalentListData();
    }
    interface JobForCompanyPresenter
    {
        void getTalentForCompany(String jobId,ChooseTermModel choose);
    }
}
