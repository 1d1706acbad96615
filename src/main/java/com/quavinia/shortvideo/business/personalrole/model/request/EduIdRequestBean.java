/*
 * Request bean carrying a token and an edu_id for a single education entry; it extends
 * BaseRequestBean and offers plain accessors for both values.
 */
package com.quavinia.shortvideo.business.personalrole.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class EduIdRequestBean extends BaseRequestBean {
    private String token;
    private String edu_id;

    /**
     * This is the only constructor, so both values must be given at creation; nulls are stored as
     * passed.
     */
    public EduIdRequestBean(String token,String edu_id) {
        this.token = token;
        this.edu_id = edu_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEdu_id() {
        return edu_id;
    }

    public void setEdu_id(String edu_id) {
        this.edu_id = edu_id;
    }
}
