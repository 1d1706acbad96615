/*
 * Holds data for the send-interview page: a company id, a telephone number, and a list of
 * JobInfoModel entries of the kind JobSelectDialog lists.
 */
package com.quavinia.shortvideo.business.interview.model.response;

import com.quavinia.shortvideo.business.interview.model.JobInfoModel;

import java.util.List;

public class SendInterviewPageResponseBean {


    private int com_info_id;
    private String tel;
    private List<JobInfoModel> job_info;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getCom_info_id() {
        return com_info_id;
    }

    public void setCom_info_id(int com_info_id) {
        this.com_info_id = com_info_id;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list affect this bean.
     */
    public List<JobInfoModel> getJob_info() {
        return job_info;
    }

    public void setJob_info(List<JobInfoModel> job_info) {
        this.job_info = job_info;
    }

}
