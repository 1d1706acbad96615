/*
 * Adds nothing beyond passing its view to BasePresenter; the presenter contract it implements is
 * empty.
 */
package com.quavinia.shortvideo.business.pay.sample;

import com.shehuan.easymvp.base.BasePresenter;

public class BuyJobCardPresenterImp extends BasePresenter<BuyJobCardContract.BuyJobCardView> implements BuyJobCardContract.BuyJobCardPresenter {

    public BuyJobCardPresenterImp(BuyJobCardContract.BuyJobCardView view) {
        super(view);
    }
}
