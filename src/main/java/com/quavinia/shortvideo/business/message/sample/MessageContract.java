/*
 * Pairs a presenter that starts the service-phone flow with a view that performs the dial and can
 * highlight a tab by position.
 */
package com.quavinia.shortvideo.business.message.sample;

import com.shehuan.easymvp.base.BaseView;

public interface MessageContract {

    interface MessagePresenter {
        void dialServicePhone();
    }

    interface MessageView extends BaseView {
        void goToDial();

        void showTabSelected(int position);
    }
}
