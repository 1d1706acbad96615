/*
 * Defines the presenter and view pair for managing job intentions. The presenter loads the resume
 * list with work statuses, shows a status picker, and saves a chosen status. The view receives the
 * loaded data and the picked status.
 */
package com.quavinia.shortvideo.business.mine.sample;

import android.app.Activity;

import com.quavinia.shortvideo.business.job.model.PersonJobIntentModel;
import com.quavinia.shortvideo.business.mine.model.WorkStatusBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface ManageJobIntentionContract {

    interface ManageJobIntentionPresenter {
        //获取 求职意向列表
        public void getJobIntentionList();

        /**
         * workStatus is a status id, not a list index. The implementation searches the bean ids
         * for it to decide which picker row starts selected.
         */
        public void selectWorkStatus(Activity activity, List<WorkStatusBean> mWorkStatusBean, int workStatus);

        //修改求职状态
        public void modifyWorkStatus(WorkStatusBean bean);
    }

    interface ManageJobIntentionView extends BaseView {
        /**
         * The shown implementation passes an empty list here, never null, when the response has no
         * resume list.
         */
        public void showGetJobIntentionListSucc(List<PersonJobIntentModel> jobIntentModelList);

        /** 切换后的状态 */
        public void selectWorkStatus(WorkStatusBean bean);

        /** 求职状态 */
        public void getWorkStatusSucc(List<WorkStatusBean> workStatusList);

        public void goToJobIntentionActivity();
    }
}
