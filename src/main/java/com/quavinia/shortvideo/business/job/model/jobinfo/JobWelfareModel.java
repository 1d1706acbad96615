/*
 * Wraps a single welfare name string in a mutable bean with one getter and setter.
 */
package com.quavinia.shortvideo.business.job.model.jobinfo;

public class JobWelfareModel {
    private String welfare_name;

    public String getWelfare_name() {
        return welfare_name;
    }

    public void setWelfare_name(String welfare_name) {
        this.welfare_name = welfare_name;
    }
}
