/*
 * Collects the edit screen's profile fields through one setter per field and exposes no getters,
 * so a caller fills an instance step by step before handing it on. Each setter stores its argument
 * unchanged, with no check for null, empty or format, and education and work experience are each
 * carried as a value string plus an ID string that nothing here keeps in step.
 */
package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Saves the person's base information from the edit screen.
 */
public class InterviewReadRequestbean extends BaseRequestBean {
    private String avatar;
    private String token;
    private String birthday;
    private String eduValue;
    private String eduID;
    private String workExpValue;
    private String workExpID;
    private String puj_advantage;
    private String sex;
    private String truename;
    private String user_weixin;
    /**
     * Fields never set keep Java defaults, null for the strings and 0 for switch1, so a partly
     * filled bean carries those values.
     */
    private int switch1;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEduValue(String eduValue) {
        this.eduValue = eduValue;
    }

    public void setEduID(String eduID) {
        this.eduID = eduID;
    }

    public void setWorkExpValue(String workExpValue) {
        this.workExpValue = workExpValue;
    }

    public void setWorkExpID(String workExpID) {
        this.workExpID = workExpID;
    }

    public void setPuj_advantage(String puj_advantage) {
        this.puj_advantage = puj_advantage;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setUser_weixin(String user_weixin) {
        this.user_weixin = user_weixin;
    }

    public void setSwitch1(int switch1) {
        this.switch1 = switch1;
    }
}
