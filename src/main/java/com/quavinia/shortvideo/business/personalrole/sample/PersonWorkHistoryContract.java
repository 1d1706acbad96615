/*
 * Contract between a work-history screen and its presenter: the presenter opens start-time,
 * end-time and salary pickers from an Activity, and the view receives the chosen dates, the salary
 * bean and an add-success notice.
 */
package com.quavinia.shortvideo.business.personalrole.sample;

import android.app.Activity;

import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.Date;

public interface PersonWorkHistoryContract {
    interface Presenter{
        void showStartTimePicker(Activity activity);

        void showEndTimePicker(Activity activity);

        void showSalaryPicker(Activity activity);
    }
    interface PersonWorkHistoryView extends BaseView {
        void showStartTimeToUI(Date date);
        void showEndTimeToUI(Date date);

        void showSalarySelect(PersonEducationBean bean);
        void addExpSuccess();
    }
}
