/*
 * Bundles a token and a job id as a request object; the constructor fills both, and the setters
 * can overwrite them later.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class DelJobRequestBean extends BaseRequestBean {
    private String token;
    private String job_id;

    /**
     * Stores both arguments as given, with no check for null or empty values.
     */
    public DelJobRequestBean(String token, String job_id) {
        this.token = token;
        this.job_id = job_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }
}
