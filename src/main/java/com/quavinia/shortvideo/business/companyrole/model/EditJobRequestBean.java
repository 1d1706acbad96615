/*
 * Carries the values for one job posting as an outgoing request. Every field is a String behind a
 * plain getter and setter with no checks, so null, empty or malformed values pass through
 * unchanged. Several values come in pairs, a raw field and a matching _name field, and each half
 * is set on its own, so callers must keep the two consistent. The class extends BaseRequestBean
 * and has only the implicit no-arg constructor, so instances are filled one field at a time
 * through the setters.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class EditJobRequestBean extends BaseRequestBean {

    private String token;
    /**
     * Paired with job_title_name below; neither setter updates the other, so changing one without
     * the other leaves the pair out of step.
     */
    private String job_title;
    private String job_title_name;
    private String job_num;
    /**
     * Held as a String here, while ComJobBean in JobDetialRepanseBean stores job_exp, job_edu and
     * job_num as int. Copying a loaded job into this request therefore needs a conversion, for
     * example String.valueOf(3) giving "3".
     */
    private String job_exp;
    private String job_exp_name;
    private String job_edu;
    private String job_edu_name;
    /**
     * The start and end values are separate Strings with no ordering check, so a start above the
     * end is accepted as is.
     */
    private String job_pay_start;
    private String job_pay_start_name;
    private String job_pay_end;
    private String job_pay_end_name;
    private String job_describe;
    /**
     * Only a setter exists for this value, so code outside the class can set it but cannot read it
     * back through a method.
     */
    private String job_keyword_ids;
    private String com_info_address;
    /**
     * The _lng and _lat values are text, not parsed numbers, so no range or format check happens
     * here.
     */
    private String com_info_address_lng;
    private String com_info_address_lat;
    private String com_info_id;
    private String job_com_name;
    /**
     * Like job_keyword_ids, this value has a setter but no getter.
     */
    private String com_info_house_num;
    /**
     * A String here, while JobDetileRequestBean and ComJobBean hold job_id as int, so an id of 42
     * must be passed as "42".
     */
    private String job_id;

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

    public String getJob_title_name() {
        return job_title_name;
    }

    public void setJob_title_name(String job_title_name) {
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

    public void setCom_info_house_num(String com_info_house_num) {
        this.com_info_house_num = com_info_house_num;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }
}
