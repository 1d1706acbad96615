package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Moves the account from phonenum to phonenumnew, proven by the code sent to the new number.
 */
public class ChangePhoneRequestBean extends BaseRequestBean {
    private String phonenumnew;
    private String code;
    private String phonenum;
    private String token;

    public void setPhonenumnew(String phonenumnew) {
        this.phonenumnew = phonenumnew;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
