/*
 * Contract for the position-details screen: the presenter side declares nothing, and the view
 * receives close confirmation, status-save success and loaded job details.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import com.quavinia.shortvideo.business.companyrole.model.JobDetialRepanseBean;
import com.shehuan.easymvp.base.BaseView;

public interface PositionDetailsContract {
    interface Presenter {

    }

    interface View extends BaseView {

        void warnSuccess();

        void saveJobStatusSuccess();

        void getDetialMessageSuccess(JobDetialRepanseBean jobDetialRepanseBean);
    }
}
