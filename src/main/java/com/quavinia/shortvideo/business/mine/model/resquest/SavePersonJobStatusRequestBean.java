/*
 * Carries the fields posted when saving a person's job-seeking status: the cached login token, the
 * chosen status id and that status's display name.
 */
package com.quavinia.shortvideo.business.mine.model.resquest;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * 保存个人求职状态 请求bean
 */
public class SavePersonJobStatusRequestBean extends BaseRequestBean {
    private String token;
    /**
     * The id and the name are both copied from the same WorkStatusBean in
     * ManageJobIntentionPresenterImp.modifyWorkStatus.
     */
    private int pui_status_job;
    private String pui_status_job_name;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPui_status_job() {
        return pui_status_job;
    }

    public void setPui_status_job(int pui_status_job) {
        this.pui_status_job = pui_status_job;
    }

    public String getPui_status_job_name() {
        return pui_status_job_name;
    }

    public void setPui_status_job_name(String pui_status_job_name) {
        this.pui_status_job_name = pui_status_job_name;
    }
}
