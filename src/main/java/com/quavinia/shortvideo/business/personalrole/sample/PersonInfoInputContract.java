/*
 * Contract for a personal-info input screen: the presenter opens birthday, work-year and education
 * pickers from an Activity, and the view receives each chosen value to display.
 */
package com.quavinia.shortvideo.business.personalrole.sample;

import android.app.Activity;

import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.Date;

public interface PersonInfoInputContract {

    interface View extends BaseView {

        void showBirthday(Date date);


        void showEducation(PersonEducationBean model);

        void shoWorkYearSelect(WorkYearsBean model);

        /**
         * Takes a min and max pair, both typed as PersonEducationBean.
         */
        void showSalary(PersonEducationBean min, PersonEducationBean max);
    }

    interface Presenter {

        void showTimePicker(Activity activity);

        void showWorkYearPicker(Activity activity);

        void showEducationPicker(Activity activity);

    }

}
