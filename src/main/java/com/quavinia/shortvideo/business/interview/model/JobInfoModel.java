/*
 * Holds one job entry, the element type of SendInterviewPageResponseBean's job list, plus a local
 * select flag that JobSelectAdapter reads to choose a row's text color.
 */
package com.quavinia.shortvideo.business.interview.model;

public class JobInfoModel {


    private String job_title_name;
    private String job_address_name;
    private int job_id;

    /**
     * Defaults to false. JobSelectAdapter reads it, but JobSelectDialog's click handler does not
     * set it.
     */
    private boolean isSelect = false;



    public String getJob_title_name() {
        return job_title_name;
    }

    public void setJob_title_name(String job_title_name) {
        this.job_title_name = job_title_name;
    }

    public String getJob_address_name() {
        return job_address_name;
    }

    public void setJob_address_name(String job_address_name) {
        this.job_address_name = job_address_name;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
