/*
 * Holds the token and two int ids for a job detail request, all set through the constructor.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class JobDetileRequestBean extends BaseRequestBean {

    private String token;
    private int job_id;
    private int pui_id;

    /**
     * The only constructor, so every instance needs all three values. The ids are primitive int,
     * so null cannot be passed, and 0 is accepted unchecked.
     */
    public JobDetileRequestBean(String token, int job_id,int pui_id) {
        this.token = token;
        this.job_id = job_id;
        this.pui_id = pui_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getPui_id() {
        return pui_id;
    }

    public void setPui_id(int pui_id) {
        this.pui_id = pui_id;
    }
}
