/*
 * Write-only body for a first password: the token plus the password and its repeat, in pass and
 * pass1. An unset field stays null.
 */
package com.quavinia.shortvideo.business.setting.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Sets a first password, twice.
 */
public class SetPwdRequestBean extends BaseRequestBean {
    private String token;
    private String pass;
    private String pass1;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setPass1(String pass1) {
        this.pass1 = pass1;
    }
}
