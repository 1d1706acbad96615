/*
 * Mutable request bean for a job-intention record, identified by pui_id and sent with a token.
 * Each choice is stored twice, as a value field and a matching _name field: position, trade, city,
 * pay start, pay end, job status and work mode. It relies on the implicit no-arg constructor and
 * setters. Every field is a String and is stored exactly as given, with no parsing or validation.
 */
package com.quavinia.shortvideo.business.personalrole.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class JobIntentionRequestBean extends BaseRequestBean {
    private String token; //token
    private String pui_id; //id
    private String pui_position;//期望职位
    /**
     * Position, trade and city each pair a value field with a _name field under the same existing
     * comment. Each setter changes only one field, so both halves must be set to keep a pair
     * consistent.
     */
    private String pui_position_name;//期望职位
    private String pui_trade;//期望行业
    private String pui_trade_name;//期望行业
    private String pui_city;//工作地点
    private String pui_city_name;//工作地点
    /**
     * The pay range is split into start and end strings. Nothing here parses them or checks that
     * start does not exceed end, so that ordering is up to the caller.
     */
    private String pui_pay_start;//期望月薪
    private String pui_pay_end;//期望月薪
    /**
     * The name companions for job status and work mode are declared further down, apart from the
     * other pairs.
     */
    private String pui_status_job;//求职状态
    private String pui_nature;//工作方式
    /**
     * Name fields for pay start, pay end, job status and work mode, each set independently of its
     * value field above.
     */
    private String pui_pay_start_name;
    private String pui_pay_end_name;
    private String pui_status_job_name;
    private String pui_nature_name;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPui_id() {
        return pui_id;
    }

    public void setPui_id(String pui_id) {
        this.pui_id = pui_id;
    }

    public String getPui_position() {
        return pui_position;
    }

    public void setPui_position(String pui_position) {
        this.pui_position = pui_position;
    }

    public String getPui_position_name() {
        return pui_position_name;
    }

    public void setPui_position_name(String pui_position_name) {
        this.pui_position_name = pui_position_name;
    }

    public String getPui_trade() {
        return pui_trade;
    }

    public void setPui_trade(String pui_trade) {
        this.pui_trade = pui_trade;
    }

    public String getPui_trade_name() {
        return pui_trade_name;
    }

    public void setPui_trade_name(String pui_trade_name) {
        this.pui_trade_name = pui_trade_name;
    }

    public String getPui_city() {
        return pui_city;
    }

    public void setPui_city(String pui_city) {
        this.pui_city = pui_city;
    }

    public String getPui_city_name() {
        return pui_city_name;
    }

    public void setPui_city_name(String pui_city_name) {
        this.pui_city_name = pui_city_name;
    }

    public String getPui_pay_start() {
        return pui_pay_start;
    }

    public void setPui_pay_start(String pui_pay_start) {
        this.pui_pay_start = pui_pay_start;
    }

    public String getPui_pay_end() {
        return pui_pay_end;
    }

    public void setPui_pay_end(String pui_pay_end) {
        this.pui_pay_end = pui_pay_end;
    }

    public String getPui_status_job() {
        return pui_status_job;
    }

    public void setPui_status_job(String pui_status_job) {
        this.pui_status_job = pui_status_job;
    }

    public String getPui_nature() {
        return pui_nature;
    }

    public void setPui_nature(String pui_nature) {
        this.pui_nature = pui_nature;
    }

    public String getPui_pay_start_name() {
        return pui_pay_start_name;
    }

    public void setPui_pay_start_name(String pui_pay_start_name) {
        this.pui_pay_start_name = pui_pay_start_name;
    }

    public String getPui_pay_end_name() {
        return pui_pay_end_name;
    }

    public void setPui_pay_end_name(String pui_pay_end_name) {
        this.pui_pay_end_name = pui_pay_end_name;
    }

    public String getPui_status_job_name() {
        return pui_status_job_name;
    }

    public void setPui_status_job_name(String pui_status_job_name) {
        this.pui_status_job_name = pui_status_job_name;
    }

    public String getPui_nature_name() {
        return pui_nature_name;
    }

    public void setPui_nature_name(String pui_nature_name) {
        this.pui_nature_name = pui_nature_name;
    }
}
