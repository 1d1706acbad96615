/*
 * Defines the presenter and view pair for the personal "mine" page: the presenter loads
 * user-center data and sets a status, and the view gets success, failure and hide-hint callbacks.
 */
package com.quavinia.shortvideo.business.mine.sample;

import com.quavinia.shortvideo.business.mine.model.response.UserCenterResponseBean;
import com.shehuan.easymvp.base.BaseView;

public interface MineForPersonContract {
    interface MineForPersonPresenter {
        public void getPersonInfo();

        public void setPujStatus(int status);
    }

    interface MineForPersonView extends BaseView {
        public void getPersonInfoDataSucc(UserCenterResponseBean userCenterResponseBean);
        public void getPersonInfoDataFail();
        public  void hideCVHint();

    }
}
