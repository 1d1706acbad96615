/*
 * Request body with the token and colID, the job to collect; both fields are only set and never
 * read in this class.
 */
package com.quavinia.shortvideo.business.job.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Collects a job for the person.
 */
public class JobCollectRequestBean extends BaseRequestBean {
    private String token;
    private String colID;

    public void setToken(String token) {
        this.token = token;
    }

    public void setColID(String colID) {
        this.colID = colID;
    }
}
