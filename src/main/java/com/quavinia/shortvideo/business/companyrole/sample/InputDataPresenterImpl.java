/*
 * Presenter with no behaviour of its own; it only passes the view to BasePresenter.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import com.shehuan.easymvp.base.BasePresenter;

public class InputDataPresenterImpl extends BasePresenter<InputDataContract.View> implements InputDataContract.Presenter {

    public InputDataPresenterImpl(InputDataContract.View view) {
        super(view);
    }
}
