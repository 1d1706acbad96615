/*
 * Holds four string fields next to whatever BaseRequestBean supplies, each behind a plain getter
 * and setter with no checks, so a field never set stays null.
 */
package com.quavinia.shortvideo.business.job.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class ApplyJobRequestBean extends BaseRequestBean {

    /**
     * Stored as a String, while the list and tab response beans keep job_id as an int, so an id
     * read from those must be converted before it is set here.
     */
    private String job_id;
    private String pui_id;
    private String comuserid;
    private String token;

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

    public String getComuserid() {
        return comuserid;
    }

    public void setComuserid(String comuserid) {
        this.comuserid = comuserid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
