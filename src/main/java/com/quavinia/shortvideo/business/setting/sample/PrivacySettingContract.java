/*
 * Declares the two sides of a settings screen: a presenter that takes one integer status, and a
 * view told of success or failure.
 */
package com.quavinia.shortvideo.business.setting.sample;

import com.shehuan.easymvp.base.BaseView;

public interface PrivacySettingContract {
    interface PrivacySettingPresenter {
        //修改公司查阅简历权限
        void setPujStatus(int status);
    }

    interface PrivacySettingView extends BaseView {
        //公司查阅简历设置成功
         void setPujStatusSucc();
        //公司查阅简历设置失败
        void setPujStatusFail();
    }
}
