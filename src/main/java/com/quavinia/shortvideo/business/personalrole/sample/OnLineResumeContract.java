/*
 * Contract between an online-resume screen and its presenter: the presenter offers getTestData,
 * and the view receives the user's resume.
 */
package com.quavinia.shortvideo.business.personalrole.sample;

import com.quavinia.shortvideo.bean.response.UserResumePespanseBean;
import com.quavinia.shortvideo.test.model.TestRequestBean;
import com.shehuan.easymvp.base.BaseView;

public interface OnLineResumeContract {
    interface Presenter {


        void getTestData(TestRequestBean bean);

    }

    interface View extends BaseView {


        void showUserResume(UserResumePespanseBean userResumePespanseBean);
    }
}
