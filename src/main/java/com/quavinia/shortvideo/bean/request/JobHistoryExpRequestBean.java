/*
 * Gathers one work-history entry through setters and no getters, and each setter stores its value
 * as given, unvalidated. Trade and position each come as a raw value plus a names string, and
 * nothing here keeps each pair consistent.
 */
package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * One work experience of the person, to add or update (puje_id set).
 */
public class JobHistoryExpRequestBean extends BaseRequestBean {
    private String token;
    /**
     * A String here, while puje_id of UserResumePespanseBean.UserJobBean is an int, so an edited
     * row's id must be turned into text before it is set; left null, the entry carries no id.
     */
    private String puje_id;
    private String puje_company_name;
    private String puje_trade;
    private String puje_trade_names;
    private String puje_entrytime;
    private String puje_leaveofficetime;
    private String puje_position;
    private String puje_position_names;
    private String puje_monthlypay;
    private String puje_content;
    private String puje_skill_names;
    /**
     * Primitive int, so it reads 0 when setPuje_status is never called, while the unset string
     * fields stay null.
     */
    private int puje_status;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPuje_id(String puje_id) {
        this.puje_id = puje_id;
    }

    public void setPuje_company_name(String puje_company_name) {
        this.puje_company_name = puje_company_name;
    }

    public void setPuje_trade(String puje_trade) {
        this.puje_trade = puje_trade;
    }

    public void setPuje_trade_names(String puje_trade_names) {
        this.puje_trade_names = puje_trade_names;
    }

    public void setPuje_entrytime(String puje_entrytime) {
        this.puje_entrytime = puje_entrytime;
    }

    public void setPuje_leaveofficetime(String puje_leaveofficetime) {
        this.puje_leaveofficetime = puje_leaveofficetime;
    }

    public void setPuje_position(String puje_position) {
        this.puje_position = puje_position;
    }

    public void setPuje_position_names(String puje_position_names) {
        this.puje_position_names = puje_position_names;
    }

    public void setPuje_monthlypay(String puje_monthlypay) {
        this.puje_monthlypay = puje_monthlypay;
    }

    public void setPuje_content(String puje_content) {
        this.puje_content = puje_content;
    }

    public void setPuje_skill_names(String puje_skill_names) {
        this.puje_skill_names = puje_skill_names;
    }

    public void setPuje_status(int puje_status) {
        this.puje_status = puje_status;
    }
}
