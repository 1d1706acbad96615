package com.quavinia.shortvideo.business.login.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Asks whether phonenum already has an account.
 */
public class CheckMobileRequestBean extends BaseRequestBean {
    private String phonenum;

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }
}
