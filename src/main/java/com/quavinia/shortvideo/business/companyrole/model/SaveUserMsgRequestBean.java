/*
 * Holds the token, company id and the user's profile fields for one save. Each field has only a
 * setter, so a caller fills what it has and any field it skips stays null.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * The company user's profile to save. sex is "0" man, "1" woman.
 */
public class SaveUserMsgRequestBean extends BaseRequestBean {
    private String token;
    private String com_id;
    private String avatar;
    private String truename;
    /**
     * CompanyUserInfoRespanseBean gives sex as an int, so the value must be turned into "0" or "1"
     * here.
     */
    private String sex;
    private String birthday;
    /**
     * A string here, while the profile and EventModel hand the id over as an int, so it must be
     * converted with something like String.valueOf when copied.
     */
    private String position_id;
    private String position_name;
    private String user_email;
    private String user_weixin;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCom_id(String com_id) {
        this.com_id = com_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_weixin(String user_weixin) {
        this.user_weixin = user_weixin;
    }
}
