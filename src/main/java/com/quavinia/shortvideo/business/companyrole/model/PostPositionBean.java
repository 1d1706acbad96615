/*
 * Collects the values for publishing a position in a BaseRequestBean subclass. These are a token
 * plus company, title, experience, education, pay, industry, keyword and address fields. Every
 * field is a String, including counts, ids and coordinates, so callers convert numbers to text
 * before setting them. Each code-like value has a separate _name field beside it, and the caller
 * must set both, because nothing here fills one from the other. Getters and setters store and
 * return values unchanged.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class PostPositionBean extends BaseRequestBean {
    /**
     * The token travels with the rest of the payload and stays null unless setToken is called.
     */
    private String token;

    private String com_info_id;
    private String job_com_name;
    private String job_title;
    private String job_title_name;
    /**
     * job_num is text here, while JobMListBean stores job_num as an int. Copying between them
     * needs String.valueOf in one direction and parsing in the other, and parsing throws
     * NumberFormatException on non-numeric text.
     */
    private String job_num;
    private String job_exp;
    private String job_exp_name;
    private String job_edu;
    private String job_edu_name;
    private String job_pay_start;
    private String job_pay_start_name;
    private String job_pay_end;
    private String job_pay_end_name;
    private String job_describe;
    private String job_industry;
    private String job_industry_name;
    private String job_keyword_ids;
    /**
     * Address and coordinate fields carry the com_info_ prefix and are plain Strings; latitude and
     * longitude are not range-checked.
     */
    private String com_info_address;
    private String com_info_address_lng;
    private String com_info_address_lat;
    private String com_info_house_num;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    /**
     * getJob_titile_name and setJob_titile_name read and write the job_title_name field, so code
     * looking for that field's accessors has to use this spelling.
     */
    public String getJob_titile_name() {
        return job_title_name;
    }

    public void setJob_titile_name(String job_title_name) {
        this.job_title_name = job_title_name;
    }

    public String getJob_num() {
        return job_num;
    }

    public void setJob_num(String job_num) {
        this.job_num = job_num;
    }

    public String getJob_exp() {
        return job_exp;
    }

    public void setJob_exp(String job_exp) {
        this.job_exp = job_exp;
    }

    public String getJob_exp_name() {
        return job_exp_name;
    }

    public void setJob_exp_name(String job_exp_name) {
        this.job_exp_name = job_exp_name;
    }

    public String getJob_edu() {
        return job_edu;
    }

    public void setJob_edu(String job_edu) {
        this.job_edu = job_edu;
    }

    public String getJob_edu_name() {
        return job_edu_name;
    }

    public void setJob_edu_name(String job_edu_name) {
        this.job_edu_name = job_edu_name;
    }

    public String getJob_pay_start() {
        return job_pay_start;
    }

    public void setJob_pay_start(String job_pay_start) {
        this.job_pay_start = job_pay_start;
    }

    public String getJob_pay_start_name() {
        return job_pay_start_name;
    }

    public void setJob_pay_start_name(String job_pay_start_name) {
        this.job_pay_start_name = job_pay_start_name;
    }

    public String getJob_pay_end() {
        return job_pay_end;
    }

    public void setJob_pay_end(String job_pay_end) {
        this.job_pay_end = job_pay_end;
    }

    public String getJob_pay_end_name() {
        return job_pay_end_name;
    }

    public void setJob_pay_end_name(String job_pay_end_name) {
        this.job_pay_end_name = job_pay_end_name;
    }

    public String getJob_describe() {
        return job_describe;
    }

    public void setJob_describe(String job_describe) {
        this.job_describe = job_describe;
    }

    public String getJob_industry() {
        return job_industry;
    }

    public void setJob_industry(String job_industry) {
        this.job_industry = job_industry;
    }

    public String getJob_industry_name() {
        return job_industry_name;
    }

    public void setJob_industry_name(String job_industry_name) {
        this.job_industry_name = job_industry_name;
    }

    public String getJob_keyword_ids() {
        return job_keyword_ids;
    }

    public void setJob_keyword_ids(String job_keyword_ids) {
        this.job_keyword_ids = job_keyword_ids;
    }

    public String getCom_info_address() {
        return com_info_address;
    }

    public void setCom_info_address(String com_info_address) {
        this.com_info_address = com_info_address;
    }

    public String getCom_info_address_lng() {
        return com_info_address_lng;
    }

    public void setCom_info_address_lng(String com_info_address_lng) {
        this.com_info_address_lng = com_info_address_lng;
    }

    public String getCom_info_address_lat() {
        return com_info_address_lat;
    }

    public void setCom_info_address_lat(String com_info_address_lat) {
        this.com_info_address_lat = com_info_address_lat;
    }

    public String getCom_info_house_num() {
        return com_info_house_num;
    }

    public void setCom_info_house_num(String com_info_house_num) {
        this.com_info_house_num = com_info_house_num;
    }

    /**
     * com_info_id is a String here but an int in JobMListBean and PhotoBean, so copying it across
     * requires conversion.
     */
    public String getCom_info_id() {
        return com_info_id;
    }

    public void setCom_info_id(String com_info_id) {
        this.com_info_id = com_info_id;
    }

    public String getJob_com_name() {
        return job_com_name;
    }

    public void setJob_com_name(String job_com_name) {
        this.job_com_name = job_com_name;
    }
}
