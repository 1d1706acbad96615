/*
 * Declares the view callback that receives the company home response, and a presenter contract
 * with no methods.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import com.quavinia.shortvideo.business.companyrole.model.ComHomeMessageRespanseBean;
import com.shehuan.easymvp.base.BaseView;

public interface CompanyMainContract {

    interface View extends BaseView {
        //获取信息成功
        void getDetialMessageSuccess(ComHomeMessageRespanseBean detialMessage);
    }

    interface Presenter {
    }

}
