package com.quavinia.shortvideo.business.login.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Asks for an SMS code to phonenum; type says what it is for ("1" is login). Also sent through
 * fastjson, which reads the getters.
 */
public class SendCodeRequestBean extends BaseRequestBean {
    private String phonenum;
    private String type;

    public SendCodeRequestBean() {
    }

    public SendCodeRequestBean(String phonenum, String type) {
        this.phonenum = phonenum;
        this.type = type;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
