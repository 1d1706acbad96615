/*
 * Carries one work-history entry as a mutable bean: each private field has a getter that returns
 * it and a setter that overwrites it without validation. Methods touch only their own field, so
 * there is no required call order and no shared state beyond the instance's fields. Unset ints and
 * the double read 0, and Strings and Object fields read null.
 */
package com.quavinia.shortvideo.business.job.model.talentinfo;

public class TalentJobHistoryModel {

    private int puje_id;
    /**
     * An Object while puje_id and puje_userid are ints, so the company id can hold any type. A
     * reader must check it before casting.
     */
    private Object puje_company_id;
    private int puje_userid;
    private String puje_company_name;
    private String puje_trade;
    /**
     * Entry and leave times are separate Strings. Nothing checks that the leave time comes after
     * the entry time or that either one is set.
     */
    private String puje_entrytime;
    private String puje_leaveofficetime;
    private String puje_position;
    /**
     * Monthly pay is a String, so "5000" and "5k" are both stored without parsing. A reader must
     * convert it before doing any arithmetic.
     */
    private String puje_monthlypay;
    private String puje_content;
    /**
     * The skill label is untyped, while puje_skill_names is a String. The two are set
     * independently and the class does not keep them in step.
     */
    private Object puje_skill_label;
    private String puje_updatetime;
    private String puje_inserttime;
    /**
     * The trade and position name Strings sit beside the raw puje_trade and puje_position fields.
     * Neither is filled from the other, so each pair must be set explicitly.
     */
    private String puje_trade_names;
    private String puje_skill_names;
    private String puje_position_names;
    /**
     * Takes any int with no range check and reads 0 if never set.
     */
    private int isDeleted;
    private Object puje_deletetime;
    /**
     * Plain int status with no allowed-value check in the setter.
     */
    private int puje_status;
    /**
     * A double here, so a fractional rate such as 62.5 is kept exactly. The intent model would
     * need that value as an int.
     */
    private double completion_rate;

    public int getPuje_id() {
        return puje_id;
    }

    public void setPuje_id(int puje_id) {
        this.puje_id = puje_id;
    }

    public Object getPuje_company_id() {
        return puje_company_id;
    }

    public void setPuje_company_id(Object puje_company_id) {
        this.puje_company_id = puje_company_id;
    }

    public int getPuje_userid() {
        return puje_userid;
    }

    public void setPuje_userid(int puje_userid) {
        this.puje_userid = puje_userid;
    }

    public String getPuje_company_name() {
        return puje_company_name;
    }

    public void setPuje_company_name(String puje_company_name) {
        this.puje_company_name = puje_company_name;
    }

    public String getPuje_trade() {
        return puje_trade;
    }

    public void setPuje_trade(String puje_trade) {
        this.puje_trade = puje_trade;
    }

    public String getPuje_entrytime() {
        return puje_entrytime;
    }

    public void setPuje_entrytime(String puje_entrytime) {
        this.puje_entrytime = puje_entrytime;
    }

    public String getPuje_leaveofficetime() {
        return puje_leaveofficetime;
    }

    public void setPuje_leaveofficetime(String puje_leaveofficetime) {
        this.puje_leaveofficetime = puje_leaveofficetime;
    }

    public String getPuje_position() {
        return puje_position;
    }

    public void setPuje_position(String puje_position) {
        this.puje_position = puje_position;
    }

    public String getPuje_monthlypay() {
        return puje_monthlypay;
    }

    public void setPuje_monthlypay(String puje_monthlypay) {
        this.puje_monthlypay = puje_monthlypay;
    }

    public String getPuje_content() {
        return puje_content;
    }

    public void setPuje_content(String puje_content) {
        this.puje_content = puje_content;
    }

    public Object getPuje_skill_label() {
        return puje_skill_label;
    }

    public void setPuje_skill_label(Object puje_skill_label) {
        this.puje_skill_label = puje_skill_label;
    }

    public String getPuje_updatetime() {
        return puje_updatetime;
    }

    public void setPuje_updatetime(String puje_updatetime) {
        this.puje_updatetime = puje_updatetime;
    }

    public String getPuje_inserttime() {
        return puje_inserttime;
    }

    public void setPuje_inserttime(String puje_inserttime) {
        this.puje_inserttime = puje_inserttime;
    }

    public String getPuje_trade_names() {
        return puje_trade_names;
    }

    public void setPuje_trade_names(String puje_trade_names) {
        this.puje_trade_names = puje_trade_names;
    }

    public String getPuje_skill_names() {
        return puje_skill_names;
    }

    public void setPuje_skill_names(String puje_skill_names) {
        this.puje_skill_names = puje_skill_names;
    }

    public String getPuje_position_names() {
        return puje_position_names;
    }

    public void setPuje_position_names(String puje_position_names) {
        this.puje_position_names = puje_position_names;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Object getPuje_deletetime() {
        return puje_deletetime;
    }

    public void setPuje_deletetime(Object puje_deletetime) {
        this.puje_deletetime = puje_deletetime;
    }

    public int getPuje_status() {
        return puje_status;
    }

    public void setPuje_status(int puje_status) {
        this.puje_status = puje_status;
    }

    public double getCompletion_rate() {
        return completion_rate;
    }

    public void setCompletion_rate(double completion_rate) {
        this.completion_rate = completion_rate;
    }
}
