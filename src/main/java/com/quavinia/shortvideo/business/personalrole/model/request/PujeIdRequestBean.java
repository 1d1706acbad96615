/*
 * Request bean carrying a token and a puje_id; it extends BaseRequestBean and offers plain
 * accessors for both values.
 */
package com.quavinia.shortvideo.business.personalrole.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class PujeIdRequestBean extends BaseRequestBean {
    private String token;
    private String puje_id;

    /**
     * This is the only constructor, so both values must be given at creation; nulls are stored as
     * passed.
     */
    public PujeIdRequestBean(String token,String puje_id) {
        this.token = token;
        this.puje_id = puje_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPuje_id() {
        return puje_id;
    }

    public void setPuje_id(String puje_id) {
        this.puje_id = puje_id;
    }
}
