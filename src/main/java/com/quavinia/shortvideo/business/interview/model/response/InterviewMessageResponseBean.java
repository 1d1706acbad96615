/*
 * Carries one interview message: the company name and logo, the job title, the pay range and
 * address with coordinates, the interview time, a contact name and telephone, and several numeric
 * ids. It is a plain holder whose getters and setters only read and write the matching fields,
 * with no checks or conversion.
 */
package com.quavinia.shortvideo.business.interview.model.response;

/**
 * 面试消息
 */
public class InterviewMessageResponseBean {

    private String com_info_logo;
    private String com_company_name;
    /**
     * This is an int here but a String in SaveReceiveStatusRequestBean, so it must be converted
     * when copied into that request. It reads 0 until set.
     */
    private int is_yes;
    /**
     * These are primitive ints, so an id that was never set reads as 0.
     */
    private int ut_id;
    private int pui_id;
    private int job_id;
    /**
     * Kept as the raw string, with no parsing or time-zone handling in this class.
     */
    private String interview_time;
    private String job_title_name;
    private String telephone;
    /**
     * Both ends of the pay range are strings, so any numeric comparison needs parsing first.
     */
    private String job_pay_start_name;
    private String job_pay_end_name;
    private String job_address_name;
    private String contact_name;
    /**
     * Coordinates are stored as strings and must be parsed into numbers before any numeric or map
     * use.
     */
    private String job_address_lng;
    private String job_address_lat;
    private int info_id;
    /**
     * Unlike the other ids this one is a String, which matches interview_id in
     * SaveReceiveStatusRequestBean, so it can be passed across without conversion.
     */
    private String interview_id;

    public int getInfo_id() {
        return info_id;
    }

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    public String getCom_info_logo() {
        return com_info_logo;
    }

    public void setCom_info_logo(String com_info_logo) {
        this.com_info_logo = com_info_logo;
    }

    public String getCom_company_name() {
        return com_company_name;
    }

    public void setCom_company_name(String com_company_name) {
        this.com_company_name = com_company_name;
    }

    public int getIs_yes() {
        return is_yes;
    }

    public void setIs_yes(int is_yes) {
        this.is_yes = is_yes;
    }

    public int getUt_id() {
        return ut_id;
    }

    public void setUt_id(int ut_id) {
        this.ut_id = ut_id;
    }

    public int getPui_id() {
        return pui_id;
    }

    public void setPui_id(int pui_id) {
        this.pui_id = pui_id;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public String getInterview_time() {
        return interview_time;
    }

    public void setInterview_time(String interview_time) {
        this.interview_time = interview_time;
    }

    public String getJob_title_name() {
        return job_title_name;
    }

    public void setJob_title_name(String job_title_name) {
        this.job_title_name = job_title_name;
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

    public String getJob_address_name() {
        return job_address_name;
    }

    public void setJob_address_name(String job_address_name) {
        this.job_address_name = job_address_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getInterview_id() {
        return interview_id;
    }

    public void setInterview_id(String interview_id) {
        this.interview_id = interview_id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getJob_address_lng() {
        return job_address_lng;
    }

    public void setJob_address_lng(String job_address_lng) {
        this.job_address_lng = job_address_lng;
    }

    public String getJob_address_lat() {
        return job_address_lat;
    }

    public void setJob_address_lat(String job_address_lat) {
        this.job_address_lat = job_address_lat;
    }
}
