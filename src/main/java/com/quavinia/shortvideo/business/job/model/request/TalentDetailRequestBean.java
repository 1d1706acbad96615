/*
 * Request body naming the talent by user_id, ut_id and pui_id, together with the job_id the
 * company views it from and the token. The fields are only set here.
 */
package com.quavinia.shortvideo.business.job.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Asks for one talent's detail, seen from one of the company's jobs.
 */
public class TalentDetailRequestBean extends BaseRequestBean {
    private String token;
    private String job_id;
    private String pui_id;
    private String user_id;
    private String ut_id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public void setPui_id(String pui_id) {
        this.pui_id = pui_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUt_id(String ut_id) {
        this.ut_id = ut_id;
    }
}
