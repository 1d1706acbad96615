package com.quavinia.shortvideo.business.login.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Login with the phone number and either the password or the SMS code (codes). Sent through
 * fastjson, which reads the getters.
 */
public class LoginDoRequestBean extends BaseRequestBean {
    private long phonenum;
    private String password;
    private String codes;

    public long getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(long phonenum) {
        this.phonenum = phonenum;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }
}
