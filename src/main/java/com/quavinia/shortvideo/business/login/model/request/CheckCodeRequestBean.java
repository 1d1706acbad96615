package com.quavinia.shortvideo.business.login.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Checks the SMS code sent to phonenum. Sent through fastjson, which reads the getters.
 */
public class CheckCodeRequestBean extends BaseRequestBean {
    private long phonenum;
    private String code;

    public long getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(long phonenum) {
        this.phonenum = phonenum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
