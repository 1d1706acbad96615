/*
 * Declares what the password-login screen must offer (main-screen and role navigation, clearing
 * the phone field) and the one login check its presenter runs.
 */
package com.quavinia.shortvideo.business.login.sample;

import com.shehuan.easymvp.base.BaseView;

public interface AccountLoginContract {

    interface AccountLoginView extends BaseView{
        void goToMainActivity(String role);

        void goToSeekPasswordInputPhoneActivity();

        void goToRoleSelectActivity();

        void clearPhoneEditView();
    };

    interface AccountLoginPresenter{

        void loginCheck(String phoneNum, String password);

    };
}
