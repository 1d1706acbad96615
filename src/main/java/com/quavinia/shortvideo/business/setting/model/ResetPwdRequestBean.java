/*
 * Write-only request body: the setters fill the token, the current password and the new password
 * with its repeat. Nothing reads the fields back, so any field left unset stays null.
 */
package com.quavinia.shortvideo.business.setting.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Changes the password: the old one, then the new one twice.
 */
public class ResetPwdRequestBean extends BaseRequestBean {
    private String token;
    private String password;
    private String pwdnew;
    private String pwdnew2;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPwdnew(String pwdnew) {
        this.pwdnew = pwdnew;
    }

    public void setPwdnew2(String pwdnew2) {
        this.pwdnew2 = pwdnew2;
    }
}
