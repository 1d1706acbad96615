/*
 * Holds a company detail record: user id, image address, company name, HR name and title, several
 * int counters and a job count. Each is exposed through a plain getter and setter, and no values
 * are derived.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class CompanyDetialRespanseBean extends BaseRequestBean {

    private String userid;
    private String imgeURL;
    private String comName;
    private String nameHR;
    private String jobHR;
    /**
     * The counters are primitive ints, so a missing count reads as 0, and nothing stops a setter
     * from storing a negative number.
     */
    private int linkNum;
    private int interviewNum;
    private int reResumeNum;
    /**
     * Upper-case ResumeNum sits beside lower-case reResumeNum; getResumeNum and setResumeNum still
     * map to this field.
     */
    private int ResumeNum;
    private int perfectNum;
    /**
     * A String like the name fields, null until set.
     */
    private String comSGS;
    private int jobNum;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getImgeURL() {
        return imgeURL;
    }

    public void setImgeURL(String imgeURL) {
        this.imgeURL = imgeURL;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getNameHR() {
        return nameHR;
    }

    public void setNameHR(String nameHR) {
        this.nameHR = nameHR;
    }

    public String getJobHR() {
        return jobHR;
    }

    public void setJobHR(String jobHR) {
        this.jobHR = jobHR;
    }

    public int getLinkNum() {
        return linkNum;
    }

    public void setLinkNum(int linkNum) {
        this.linkNum = linkNum;
    }

    public int getInterviewNum() {
        return interviewNum;
    }

    public void setInterviewNum(int interviewNum) {
        this.interviewNum = interviewNum;
    }

    public int getReResumeNum() {
        return reResumeNum;
    }

    public void setReResumeNum(int reResumeNum) {
        this.reResumeNum = reResumeNum;
    }

    public int getResumeNum() {
        return ResumeNum;
    }

    /**
     * The parameter resumeNum differs from the field ResumeNum only in case, so the bare name on
     * the left is the field.
     */
    public void setResumeNum(int resumeNum) {
        ResumeNum = resumeNum;
    }

    public int getPerfectNum() {
        return perfectNum;
    }

    public void setPerfectNum(int perfectNum) {
        this.perfectNum = perfectNum;
    }

    public String getComSGS() {
        return comSGS;
    }

    public void setComSGS(String comSGS) {
        this.comSGS = comSGS;
    }

    public int getJobNum() {
        return jobNum;
    }

    public void setJobNum(int jobNum) {
        this.jobNum = jobNum;
    }
}
