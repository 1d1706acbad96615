/*
 * Holds the company user's profile as read from the server: avatar, real name, email, user_weixin,
 * birthday, position name and id, and sex.
 */
package com.quavinia.shortvideo.business.companyrole.model;

/**
 * The company user's own profile. sex 0 is man.
 */
public class CompanyUserInfoRespanseBean {
    private String avatar;
    private String truename;
    private String user_email;
    private String user_weixin;
    private String birthday;
    private String pos_name;
    /**
     * An int here, while SaveUserMsgRequestBean takes position_id and sex as strings, so editing
     * code must convert both.
     */
    private int position_id;
    private int sex;

    public String getAvatar() {
        return avatar;
    }

    public String getTruename() {
        return truename;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getUser_weixin() {
        return user_weixin;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPos_name() {
        return pos_name;
    }

    public int getPosition_id() {
        return position_id;
    }

    public int getSex() {
        return sex;
    }
}
