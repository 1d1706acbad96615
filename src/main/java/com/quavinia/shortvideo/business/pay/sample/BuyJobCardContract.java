/*
 * Declares empty view and presenter interfaces; the view only inherits BaseView.
 */
package com.quavinia.shortvideo.business.pay.sample;

import com.shehuan.easymvp.base.BaseView;

public interface BuyJobCardContract {
    interface BuyJobCardView extends BaseView {
    }

    interface BuyJobCardPresenter {
    }
}
