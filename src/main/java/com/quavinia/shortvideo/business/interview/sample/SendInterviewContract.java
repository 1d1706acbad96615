/*
 * Defines the contract for sending an interview invitation. The presenter loads the company's job
 * info, opens pickers for job, phone and time, and submits the notice. The view receives each
 * outcome through a matching callback.
 */
package com.quavinia.shortvideo.business.interview.sample;

import android.app.Activity;

import com.quavinia.shortvideo.business.interview.model.JobInfoModel;
import com.quavinia.shortvideo.business.interview.model.request.SaveInterviewNoticeRequestBean;
import com.quavinia.shortvideo.business.interview.model.response.SendInterviewPageResponseBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.Date;
import java.util.List;

public interface SendInterviewContract {

    /**
     * Callbacks such as jobSelectSucc and selectViewTimeSucc carry only the chosen value or index,
     * so the view keeps the screen state itself.
     */
    interface SendInterviewView extends BaseView {

        /**
         * 获取岗位列表成功
         */
        void addInterviewSucc(SendInterviewPageResponseBean response);

        /**
         * 面试邀约发送成功代表面试添加成功
         */
        void saveInterviewNoticeSucc();

        /**
         * 岗位选择成功
         *
         * @param position 位置
         */
        void jobSelectSucc(int position);

        /**
         * 电话修改
         *
         * @param phone
         */
        void modifyPhoneSucc(String phone);

        /**
         * 选择面试时间
         *
         * @param date
         */
        void selectViewTimeSucc(Date date);


    }

    interface SendInterviewPresenter {

        /**
         * 获取企业岗位信息
         */
        void getCompanyJobInfo();

        /**
         * 岗位选择
         *
         * @param list
         */
        void jobSelect(List<JobInfoModel> list);

        /**
         * 电话修改
         */
        void modifyPhone(String phone);

        /**
         * activity supplies the display used to size the picker dialog. date becomes both the
         * initial selection and the earliest selectable time.
         */
        void selectViewTime(Activity activity,Date date);

        /**
         * 发送面试邀约并保存面试
         *
         * @param requestBean SaveInterviewNoticeRequestBean
         */
        void saveInterviewNotice(SaveInterviewNoticeRequestBean requestBean);
    }

}
