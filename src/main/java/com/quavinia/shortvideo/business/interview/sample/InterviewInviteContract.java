/*
 * Defines the view and presenter contract for an interview invitation screen: the presenter
 * fetches details by notice id, and the view receives them or a save confirmation.
 */
package com.quavinia.shortvideo.business.interview.sample;

import com.quavinia.shortvideo.business.interview.model.response.InterviewMessageResponseBean;
import com.shehuan.easymvp.base.BaseView;

public interface InterviewInviteContract {

    interface InterviewInviteView extends BaseView {

        void getInterviewSucc(InterviewMessageResponseBean bean);

        void saveReceiveStatusSuccess();
    }

    interface InterviewInvitePresenter {

        /**
         * 获取面试详情
         */
        void getInterviewDetail(String noticeId);
    }
}
