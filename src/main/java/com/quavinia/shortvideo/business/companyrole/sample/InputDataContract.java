/*
 * Declares empty view and presenter contracts; the view only extends BaseView.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import com.shehuan.easymvp.base.BaseView;

public interface InputDataContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }

}
