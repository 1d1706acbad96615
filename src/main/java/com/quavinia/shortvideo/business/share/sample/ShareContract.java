/*
 * Declares a view interface and a presenter interface, and neither adds any methods of its own.
 */
package com.quavinia.shortvideo.business.share.sample;

import com.shehuan.easymvp.base.BaseView;

public interface ShareContract {
    interface ShareView extends BaseView {
    }

    interface SharePresenter {
    }
}
