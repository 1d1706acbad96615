/*
 * Request bean for resetting a password: a phone number held as a long, two new-password strings
 * and a code, plus whatever BaseRequestBean adds. Each field has a plain getter and setter with no
 * checks, so an unset phonenum reads 0 and unset strings read null.
 */
package com.quavinia.shortvideo.business.login.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class ResetPwdRequestBean extends BaseRequestBean {
    private long phonenum;
    private String pwdnew;
    private String pwdnew2;
    private String code;

    public long getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(long phonenum) {
        this.phonenum = phonenum;
    }

    public String getPwdnew() {
        return pwdnew;
    }

    public void setPwdnew(String pwdnew) {
        this.pwdnew = pwdnew;
    }

    public String getPwdnew2() {
        return pwdnew2;
    }

    public void setPwdnew2(String pwdnew2) {
        this.pwdnew2 = pwdnew2;
    }



    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
