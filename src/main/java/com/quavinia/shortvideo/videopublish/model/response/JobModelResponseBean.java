/*
 * Describes one job as returned in a response: int IDs plus display texts for title, experience,
 * education, headcount and pay bounds, each behind a plain getter and setter.
 */
package com.quavinia.shortvideo.videopublish.model.response;

public class JobModelResponseBean {
    /**
     * Because it is a primitive, it reads 0 when never set, and so does pui_id.
     */
    private int job_id;//	职位ID
    private String job_title_name;//	职位名称
    private String job_exp_name;//	工作经验
    private String job_edu_name;//	学历
    /**
     * Headcount is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String job_num;//	招聘人数
    /**
     * The pay bounds are display names, not numbers, and either one may be absent, so a range can
     * only be formed as text.
     */
    private String job_pay_start_name;//	工资最低
    private String job_pay_end_name;//	工资最高
    private int pui_id;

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

    public int getPui_id() {
        return pui_id;
    }

    public void setPui_id(int pui_id) {
        this.pui_id = pui_id;
    }
}
