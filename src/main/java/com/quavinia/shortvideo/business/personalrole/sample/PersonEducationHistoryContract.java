/*
 * Contract for an education-history screen. The presenter opens degree and study-time selectors
 * and submits an education record. The view receives the chosen values, completion and navigation
 * signals, and calls that hide or show the major field.
 */
package com.quavinia.shortvideo.business.personalrole.sample;

import android.app.Activity;

import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.StudyTimeModel;
import com.quavinia.shortvideo.business.personalrole.model.request.EducationRequestBean;
import com.shehuan.easymvp.base.BaseView;

public interface PersonEducationHistoryContract {

    interface PersonEducationHistoryPresenter{
        void showDegreeSelect(Activity activity);
        void showStudyTimeSelect(Activity activity);
        void showCompleteDialog(EducationRequestBean educationRequestBean);
    }


    interface PersonEducationHistoryView extends BaseView{
        void showEducation(PersonEducationBean education);
        /**
         * The start and graduation times are delivered together in one call.
         */
        void showStudyTime(StudyTimeModel startTime,StudyTimeModel graduationTime);
        void goToMainActivity();
        void addEducationSuccess();

        void hideMajor();
        void showMajor();
    }

}
