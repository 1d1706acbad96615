package com.quavinia.shortvideo.videopublish.model;

/**
 * One of the company's jobs a new video can be bound to, with its pay range.
 */
public class JobBindModel {
    private int id;
    private String jobName;
    private String pay_start_name;
    private String pay_end_name;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getJobName() {
        return jobName;
    }

    public String getPay_start_name() {
        return pay_start_name;
    }

    public String getPay_end_name() {
        return pay_end_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
