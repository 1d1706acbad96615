/*
 * Declares the role-selection screen's three navigation targets; its presenter interface itself
 * declares no methods.
 */
package com.quavinia.shortvideo.business.login.sample;

import com.shehuan.easymvp.base.BaseView;

public interface RoleSelectContract {

    interface RoleSelectView extends BaseView{
        void goToPersonInfoInputActivity();

        void goToCompanyMainActivity();

        void goToVideoPlayActivity();
    };
    interface RoleSelectPresenter{
    }
}
