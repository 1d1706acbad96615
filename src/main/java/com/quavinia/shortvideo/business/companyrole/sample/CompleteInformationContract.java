/*
 * Declares the view callbacks for the company information form: a picked company scale, the loaded
 * company details, a completed save and an uploaded logo url. The presenter contract is empty.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import com.quavinia.shortvideo.business.companyrole.model.ComInfoRespanseBean;
import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;
import com.shehuan.easymvp.base.BaseView;

public interface CompleteInformationContract {

    interface View extends BaseView {

        //选择规模成功
        void showScaleSelect(WorkYearsBean workYearsBean);

        //获取公司详细信息成功
        void getComInfoSuccess(ComInfoRespanseBean comInfo);


        //上传更改	企业资料成功
        void upDataSuccess();


        //更新公司logo
        void updateImageSuccess(String url);
    }

    interface Presenter{
    }

}
