/*
 * Request body with the token and canID, the job whose collection is cancelled; both fields are
 * only written in this class.
 */
package com.quavinia.shortvideo.business.job.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Cancels the person's collection of a job.
 */
public class JobCollectRequest2Bean extends BaseRequestBean {
    private String token;
    private String canID;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCanID(String canID) {
        this.canID = canID;
    }
}
