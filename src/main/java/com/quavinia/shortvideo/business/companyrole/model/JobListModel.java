/*
 * Holds the display values of one job row: name, salary text, user message, id and label list, all
 * fixed at construction.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import java.util.List;

/**
 * One row of a company's job list.
 */
public class JobListModel {
    private String jobName;
    private String jobSalary;
    private String userMassage;
    private String id;
    private List<String> lables;

    public JobListModel(String jobName, String jobSalary, String userMassage, String id, List<String> lables) {
        this.jobName = jobName;
        this.jobSalary = jobSalary;
        this.userMassage = userMassage;
        this.id = id;
        // The list is stored by reference, so changes the caller makes later show through
        // getLables.
        this.lables = lables;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobSalary() {
        return jobSalary;
    }

    public String getUserMassage() {
        return userMassage;
    }

    public List<String> getLables() {
        return lables;
    }
}
