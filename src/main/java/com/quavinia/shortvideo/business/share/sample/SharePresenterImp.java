/*
 * Connects a ShareContract.ShareView to the base presenter, and adds nothing beyond the
 * constructor that passes the view up.
 */
package com.quavinia.shortvideo.business.share.sample;

import com.shehuan.easymvp.base.BasePresenter;

public class SharePresenterImp extends BasePresenter<ShareContract.ShareView> implements ShareContract.SharePresenter{

    public SharePresenterImp(ShareContract.ShareView view) {
        super(view);
    }
}
