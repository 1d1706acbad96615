/*
 * Holds one position entry as a BaseRequestBean subclass with plain getters and setters. The entry
 * covers job details, HR contact fields, a distance and a matching score. There is no validation
 * or conversion, so every value is stored and returned exactly as given.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class PositionRespanseBean extends BaseRequestBean {
    /**
     * jobID is a String here, while JobMListBean stores job_id as an int, so a value moved between
     * the two must be converted by the caller.
     */
    private String jobID;
    /**
     * videoStatus and matching are ints and read as 0 until set; the other fields are Strings and
     * read as null until set.
     */
    private int videoStatus;
    private String jobName;
    /**
     * persionNum, distance and monthly are Strings, so any numeric use needs the caller to parse
     * them. A null or non-numeric value is not checked here, and Integer.parseInt on such text
     * throws NumberFormatException.
     */
    private String persionNum;
    private String jobKey;
    private String distance;
    private int matching;
    private String monthly;
    private String areaName;
    private String workExp;
    private String education;
    private String hrID;
    private String hrName;
    private String hrImage;
    /**
     * hrSex is kept as free text, and no set of allowed values is enforced.
     */
    private String hrSex;
    private String jobStatus;

    public String getJobID() {
        return jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getPersionNum() {
        return persionNum;
    }

    public void setPersionNum(String persionNum) {
        this.persionNum = persionNum;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getMatching() {
        return matching;
    }

    public void setMatching(int matching) {
        this.matching = matching;
    }

    public String getMonthly() {
        return monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getWorkExp() {
        return workExp;
    }

    public void setWorkExp(String workExp) {
        this.workExp = workExp;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHrID() {
        return hrID;
    }

    public void setHrID(String hrID) {
        this.hrID = hrID;
    }

    public String getHrName() {
        return hrName;
    }

    public void setHrName(String hrName) {
        this.hrName = hrName;
    }

    public String getHrImage() {
        return hrImage;
    }

    public void setHrImage(String hrImage) {
        this.hrImage = hrImage;
    }

    public String getHrSex() {
        return hrSex;
    }

    public void setHrSex(String hrSex) {
        this.hrSex = hrSex;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }
}
