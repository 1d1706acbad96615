/*
 * Holds a job summary: an int id plus display-ready name strings and a count, with plain accessors
 * and no logic.
 */
package com.quavinia.shortvideo.business.companyrole.model;

public class JobHomeBean {

    /**
     * An int, so it reads 0 if never set. ComJobBean and JobDetileRequestBean also hold job_id as
     * int, so the value passes to them without conversion.
     */
    private int job_id;
    private String job_title_name;
    private String job_exp_name;
    private String job_edu_name;
    /**
     * A String here, though ComJobBean holds job_num as int, so filling this from that class needs
     * String.valueOf; for example, 5 becomes "5".
     */
    private String job_num;
    /**
     * Only the _name forms of pay, experience and education are kept here, not the raw values that
     * EditJobRequestBean also carries.
     */
    private String job_pay_start_name;
    private String job_pay_end_name;

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public String getJob_title_name() {
        return job_title_name;
    }

    public void setJob_title_name(String job_title_name) {
        this.job_title_name = job_title_name;
    }

    public String getJob_exp_name() {
        return job_exp_name;
    }

    public void setJob_exp_name(String job_exp_name) {
        this.job_exp_name = job_exp_name;
    }

    public String getJob_edu_name() {
        return job_edu_name;
    }

    public void setJob_edu_name(String job_edu_name) {
        this.job_edu_name = job_edu_name;
    }

    public String getJob_num() {
        return job_num;
    }

    public void setJob_num(String job_num) {
        this.job_num = job_num;
    }

    public String getJob_pay_start_name() {
        return job_pay_start_name;
    }

    public void setJob_pay_start_name(String job_pay_start_name) {
        this.job_pay_start_name = job_pay_start_name;
    }

    public String getJob_pay_end_name() {
        return job_pay_end_name;
    }

    public void setJob_pay_end_name(String job_pay_end_name) {
        this.job_pay_end_name = job_pay_end_name;
    }
}
