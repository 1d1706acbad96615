package com.quavinia.shortvideo.business.job.model.jobinfo;

/**
 * One keyword of a job.
 */
public class JobKeyWordModel {
    private String name;

    public String getName() {
        return name;
    }
}
