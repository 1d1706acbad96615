/*
 * Holds one job title entry with its display name and a count, with plain accessors and no logic.
 */
package com.quavinia.shortvideo.business.companyrole.model;

public class HotJobBean {
    private String job_title;
    private String job_title_name;
    /**
     * A primitive int, so an instance that never had setCount_num called reports 0 rather than
     * null.
     */
    private int count_num;

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public int getCount_num() {
        return count_num;
    }

    public void setCount_num(int count_num) {
        this.count_num = count_num;
    }

    public String getJob_title_name() {
        return job_title_name;
    }

    public void setJob_title_name(String job_title_name) {
        this.job_title_name = job_title_name;
    }
}
