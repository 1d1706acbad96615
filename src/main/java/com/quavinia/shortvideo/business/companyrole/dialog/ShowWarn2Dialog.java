package com.quavinia.shortvideo.business.companyrole.dialog;

import android.app.Activity;

import com.quavinia.shortvideo.business.companyrole.model.ShowBean;

/**
 * ShowWarnDialog whose two button words also come from the ShowBean (left, right).
 */
public class ShowWarn2Dialog extends ShowWarnDialog {

    public ShowWarn2Dialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setShowMode(ShowBean bean) {
        super.setShowMode(bean);
        btnLeft.setText(bean.getLeft());
        btnRight.setText(bean.getRight());
    }
}
