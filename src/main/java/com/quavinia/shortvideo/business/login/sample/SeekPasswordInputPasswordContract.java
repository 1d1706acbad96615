/*
 * Declares the two roles for the step that sets a new password: the presenter submits the reset,
 * and the view then opens account login.
 */
package com.quavinia.shortvideo.business.login.sample;

import com.shehuan.easymvp.base.BaseView;

public interface SeekPasswordInputPasswordContract {
    interface SeekPasswordInputPasswordView extends BaseView {
        void goToAccountLoginActivity();
    }

    interface SeekPasswordInputPasswordPresenter{
        void modifyPassWord(String phonenum,String code,String pwdnew,String pwdnew2);
    }
}
