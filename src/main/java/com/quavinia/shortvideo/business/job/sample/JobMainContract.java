/*
 * Declares the job home screen for both roles. The presenter loads the person or company tabs and
 * can turn off the CV hint. The view switches layouts, shows tabs, toggles the hint and opens
 * search or filter screens.
 */
package com.quavinia.shortvideo.business.job.sample;

import com.quavinia.shortvideo.business.job.model.response.PageTabResponseBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface JobMainContract {
    interface JobMainView extends BaseView
    {
        void showCVHint();
        void hideCVHint();
        void goToSearchJobAndPersonActivity(String role);
        void goToChooseTermActivity();
        void showPersonUI();
        void showCompanyUI();
        void showPersonPageTab(List<PageTabResponseBean.UserIntBean> UserInt);
        void showCompanyPageTab(List<PageTabResponseBean.TalentsListBean> list);
    }
    interface JobMainPresenter
    {
       void getJobPageTab();
       void getTalentPageTab();
       void cancelHideCv();
    }
}
