/*
 * Declares the phone-login screen's navigation, field clearing and self-finish hooks, plus the
 * single presenter action that starts login from a phone number.
 */
package com.quavinia.shortvideo.business.login.sample;

import com.shehuan.easymvp.base.BaseView;

public interface PhoneLoginContract {

    interface PhoneLoginView extends BaseView{
        void goToAuthCodeActivity();

        void clearEditView();

        void goToAccountLoginActivity();

        void goToMainActivity(String role);

        void goToRoleSelectActivity();

        void goToPersonInfoView(int step);

        void goToCompanyInfoView(int step);

        void finishActivity();
    };
    interface PhoneLoginPresenter{
        void doLoginAction(String phoneNum);
    }
}
