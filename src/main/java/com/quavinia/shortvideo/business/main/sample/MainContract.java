/*
 * Pairs the main screen's view callbacks (location saved, open position details by id) with the
 * presenter's two requests.
 */
package com.quavinia.shortvideo.business.main.sample;

import com.shehuan.easymvp.base.BaseView;

public interface MainContract {

    interface MainView extends BaseView {
        void getLocationSuccess();
        void goToPositionDetailActivity(String puiId);

    }

    interface MainPresenter {
        void getUserPuiId();
        void checkVersionCode();
    }
}
