package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Binds a phone number to the account, proven by the SMS code sent to it.
 */
public class SetMobileRequestBean extends BaseRequestBean {
    private String token;
    private String phonenum;
    private String code;

    public SetMobileRequestBean(String token, String phonenum, String code) {
        this.token = token;
        this.phonenum = phonenum;
        this.code = code;
    }
}
