package com.quavinia.shortvideo.business.companyrole.sample;

import com.quavinia.shortvideo.business.companyrole.model.WelfareBean;
import com.shehuan.easymvp.base.BaseView;

import java.util.List;

public interface CompanyWelfareContract {

    /**
     * addWelfareSuccess gets the welfare text that was submitted first and the server's reply,
     * the new welfare's id, second.
     */
    interface View extends BaseView {
        //获取福利列表成功
        void getWelfareListSuccess(List<WelfareBean> welfareList);
        //添加福利成功
        void addWelfareSuccess(String welfareName,String welfareId);
    }

    interface Presenter {
    }

}
