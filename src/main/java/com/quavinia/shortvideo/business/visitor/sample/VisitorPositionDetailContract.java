package com.quavinia.shortvideo.business.visitor.sample;

import android.app.Activity;

import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.job.model.response.JobDetailResponseBean;
import com.shehuan.easymvp.base.BaseView;

public interface VisitorPositionDetailContract {

    /**
     * Screen callbacks for a visitor viewing one job's detail.
     */
    interface VisitorPositionDetailView extends BaseView{
        void jobDetailSucc(JobDetailResponseBean bean);

        void goToPhoneLoginActivity();
        /**
         * This overload receives the jobId that showLoginDialog(String) passes on after the user
         * taps login.
         */
        void goToPhoneLoginActivity(String jobId);
    }

    interface VisitorPositionDetailPresenter{

        void getPositionDetail(String jobID);

        void showLoginDialog();

        void shareJob(Activity mActivity, JobShareInfoModel jobShareInfoModel);
        /**
         * Same prompt as showLoginDialog(), but jobId is carried through to the login screen.
         */
        void showLoginDialog(String jobId);
    }
}
