/*
 * Declares the two roles for the first reset step: the presenter checks a phone number, and the
 * view opens code entry.
 */
package com.quavinia.shortvideo.business.login.sample;

import com.shehuan.easymvp.base.BaseView;

public interface SeekPasswordInputPhoneContract {
    interface SeekPasswordInputPhoneView extends BaseView{
        void goToAuthCodeActivity(String phoneNum);

    }

    interface SeekPasswordInputPhonePresenter{
        void checkPhoneAndGoToAuthCode(String phoneNum);
    }
}
