/*
 * Interfaces only, with no behavior. The View declares navigation, success and display callbacks.
 * The Presenter declares a dialog that takes a JobIntentionRequestBean, plus entry points for
 * selecting work status, work mode and salary.
 */
package com.quavinia.shortvideo.business.personalrole.sample;

import android.app.Activity;

import com.quavinia.shortvideo.business.mine.model.WorkStatusBean;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.WorkModeModel;
import com.quavinia.shortvideo.business.personalrole.model.request.JobIntentionRequestBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

/**
 * <p>类描述：求职意向契约类 </p>
 */
public interface JobIntentionContract {

    interface View extends BaseView {

        /**
         * 跳转到首页
         */
        void goToMainActivity();

        /**
         * 跳转到工作经历页面
         */
        void goToWorkHistoryActivity();

        /**
         * 编辑用户求职意向信息成功
         */
        void editUserIntentionSuccess();

        /**
         * Takes a single WorkStatusBean, so one status is selected at a time.
         */
        void selectWorkStatus(WorkStatusBean workStatusBean);

        void showWorkMode(List<WorkModeModel> modelList);

        /**
         * Salary arrives as two PersonEducationBean values, start pay and end pay, rather than as
         * a salary-specific type.
         */
        void showSalary(PersonEducationBean startPay, PersonEducationBean endPay);
    }

    interface Presenter {

        /**
         * 展示完善信息对话框
         */
        void showCompleteInfoDialog(JobIntentionRequestBean bean);

        /**
         * 展示工作状态选择
         */
        void showWorkStatusSelect(Activity activity);

        void showWorkModeSelect();

        void showSalaryPicker(Activity activity);
    }
}
