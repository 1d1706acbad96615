/*
 * Holds a person's base profile as read-only values. There is no constructor and there are no
 * setters, so each field keeps its Java default (null for strings, 0 for ints) unless something
 * outside the class fills it.
 */
package com.quavinia.shortvideo.business.personalrole.model;

/**
 * The person's base information. sex 1 is man; work_expID and eduID are the picked options' ids.
 */
public class OneInfoBean {
    private String avatar;
    private String truename;
    private String user_weixin;
    private String birthday;
    private int sex;
    /**
     * work_expID and work_exp describe the same choice, as an id and as a label, so change them
     * together; eduID and edu pair the same way.
     */
    private int work_expID;
    private String work_exp;
    private int eduID;
    private String edu;
    private String puj_advantage;
    private int puj_status;

    public String getAvatar() {
        return avatar;
    }

    public String getTruename() {
        return truename;
    }

    public String getUser_weixin() {
        return user_weixin;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getSex() {
        return sex;
    }

    public int getWork_expID() {
        return work_expID;
    }

    public String getWork_exp() {
        return work_exp;
    }

    public int getEduID() {
        return eduID;
    }

    public String getEdu() {
        return edu;
    }

    public String getPuj_advantage() {
        return puj_advantage;
    }

    public int getPuj_status() {
        return puj_status;
    }
}
