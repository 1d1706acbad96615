/*
 * Presenter that adds nothing beyond BasePresenter; the constructor only hands the view to the
 * base class.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import com.shehuan.easymvp.base.BasePresenter;

public class CompanyAddressPresenterImpl extends BasePresenter<CompanyAddressContract.View> implements CompanyAddressContract.Presenter {

    public CompanyAddressPresenterImpl(CompanyAddressContract.View view) {
        super(view);
    }
}
