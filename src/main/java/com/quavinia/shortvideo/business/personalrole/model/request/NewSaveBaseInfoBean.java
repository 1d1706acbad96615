/*
 * Mutable request bean holding a token, truename, sex, birthday and workExpID, plus a subset of
 * the pui_ job-intention fields. It reuses the pui_ names for city, position and pay range, each
 * with a _name companion. Trade, job status and work mode are left out. It has only the implicit
 * constructor, and every value is a String set through setters with no checks.
 */
package com.quavinia.shortvideo.business.personalrole.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * 保存个人信息
 **/

public class NewSaveBaseInfoBean extends BaseRequestBean {

    private String token;
    private String truename;
    private String sex;
    /**
     * birthday is kept as a String, so its date format is whatever the caller supplies; nothing
     * here parses it.
     */
    private String birthday;
    private String workExpID;
    /**
     * switch1 is a plain String, and no fixed set of values is enforced here.
     */
    private String switch1;
    private String pui_city;
    private String pui_position;
    /**
     * Pay start and end are separate strings with no ordering check between them.
     */
    private String pui_pay_start;
    private String pui_pay_end;
    /**
     * The _name fields are set independently of the value fields above, so callers must keep each
     * pair matched.
     */
    private String pui_city_name;
    private String pui_position_name;
    private String pui_pay_start_name;
    private String pui_pay_end_name;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWorkExpID() {
        return workExpID;
    }

    public void setWorkExpID(String workExpID) {
        this.workExpID = workExpID;
    }

    public String getSwitch1() {
        return switch1;
    }

    public void setSwitch1(String switch1) {
        this.switch1 = switch1;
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

    /**
     * The accessors are not in field order: the pay-start and pay-end value accessors come after
     * the name accessors.
     */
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
}
