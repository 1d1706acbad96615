/*
 * Holds the token, job id and new status for one job status change; the fields are filled through
 * setters before the request is sent.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Opens (1) or closes (2) one of the company's jobs.
 */
public class SaveJobStatusRequestBean extends BaseRequestBean {
    private String token;
    /**
     * The job id travels as a string, matching the string id that JobListModel keeps.
     */
    private String job_id;
    private int job_status;

    public void setToken(String token) {
        this.token = token;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public void setJob_status(int job_status) {
        this.job_status = job_status;
    }
}
