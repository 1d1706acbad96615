/*
 * Request body for sending an interview notice; each field is a String set through its own setter,
 * and none is read back in this class.
 */
package com.quavinia.shortvideo.business.interview.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * The interview invitation a company sends to a person.
 */
public class SaveInterviewNoticeRequestBean extends BaseRequestBean {
    private String token;
    /**
     * The receiver of the notice, alongside the company info, the job and the pui_id the
     * invitation is tied to.
     */
    private String receiver_id;
    private String com_info_id;
    private String job_id;
    private String pui_id;
    /**
     * Interview time, phone and note travel as plain strings, and no format is checked here.
     */
    private String interview_time;
    private String telephone;
    private String note;

    public void setToken(String token) {
        this.token = token;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public void setCom_info_id(String com_info_id) {
        this.com_info_id = com_info_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public void setPui_id(String pui_id) {
        this.pui_id = pui_id;
    }

    public void setInterview_time(String interview_time) {
        this.interview_time = interview_time;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
