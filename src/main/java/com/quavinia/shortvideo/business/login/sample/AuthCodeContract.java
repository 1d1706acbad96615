/*
 * Declares the verification-code screen's navigation targets and the presenter actions for code
 * login, code-based password recovery, resending a code, the help dialog and a countdown.
 */
package com.quavinia.shortvideo.business.login.sample;

import com.shehuan.easymvp.base.BaseView;

public interface AuthCodeContract {

    interface AuthCodeView extends BaseView{
        //验证通过到主页面
        void goToMainActivity(String role);
        //拨打电话
        void goToDial();
        //到选择个人还是企业界面
        void goToRoleSelectActivity();
        //企业信息录入
        void goToCompanyInfoView(int step);
        //个人信息录入
        void goToPersonInfoView(int step);
        //找回密码页面
        void goToSeekPasswordInputPasswordActivity(String phoneNum,String authCode);

        void authCodeCheckOk(int to);
    };
    interface AuthCodePresenter{
        void checkAuthCodeAndLogin(String authCode,String phoneNum);
        void noAuthCode();
        void countDown();
        void checkAuthCodeAndSeekPassword(String authCode,String phoneNum);
        /**
         * The type is forwarded as a string field of the send-code request; phone login uses "1".
         */
        void reGetAuthCode(String phoneNum,int type);
    }
}
