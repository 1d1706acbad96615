/*
 * Defines the presenter and view pair for company-side talent and resume lists: two load calls,
 * plus list, empty-state and end-of-refresh callbacks for the view.
 */
package com.quavinia.shortvideo.business.mine.sample;

import com.quavinia.shortvideo.business.job.model.TalentModel;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface ResumeListForCompanyContract {
    interface ResumeListForCompanyPresenter {
        public void getTalentList(String keyword);

        public void getResumeListRecive();
    }

    interface ResumeListForCompanyView extends BaseView {
        public void getTalentForCompanySuccess(List<TalentModel> talentModelList);

        public void showNoTalentListData();

        public void finishRefresh();
    }
}
