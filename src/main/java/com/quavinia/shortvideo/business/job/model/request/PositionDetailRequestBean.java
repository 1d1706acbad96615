/*
 * Holds token, job_id and pui_id as strings beside the BaseRequestBean state, with plain
 * accessors, no validation and a toString that lists all three.
 */
package com.quavinia.shortvideo.business.job.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class PositionDetailRequestBean extends BaseRequestBean {

    private String token;
    private String job_id;
    private String pui_id;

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

    public String getPui_id() {
        return pui_id;
    }

    public void setPui_id(String pui_id) {
        this.pui_id = pui_id;
    }

    /**
     * Lists each field by name, token included, and a field never set prints as the text null
     * through string concatenation.
     */
    @Override
    public String toString() {
        return "PositionDetailRequestBean{" +
                "token='" + token + '\'' +
                ", job_id='" + job_id + '\'' +
                ", pui_id='" + pui_id + '\'' +
                '}';
    }
}
