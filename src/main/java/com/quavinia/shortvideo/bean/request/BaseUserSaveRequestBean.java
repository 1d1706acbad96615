/*
 * Carries the values of a person's base profile and is the body of Apis.saveBaseUser. It has
 * setters only, so its fields are read solely when the bean is converted into a request body.
 * Fields that are never set stay null, 0 or false.
 */
package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Base profile of a person, sent by the first-run profile screen.
 */
public class BaseUserSaveRequestBean extends BaseRequestBean {
    private String token;
    private boolean switch1;
    private String avatar;
    private String truename;
    private int sex;
    private String birthday;
    /**
     * eduID and eduValue, like workExpID and workExpValue, are set by separate setters, so the
     * bean does not check that the two halves of a pair belong together.
     */
    private String eduID;
    private String eduValue;
    private String workExpID;
    private String workExpValue;

    public void setToken(String token) {
        this.token = token;
    }

    public void setSwitch1(boolean switch1) {
        this.switch1 = switch1;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEduID(String eduID) {
        this.eduID = eduID;
    }

    public void setEduValue(String eduValue) {
        this.eduValue = eduValue;
    }

    public void setWorkExpID(String workExpID) {
        this.workExpID = workExpID;
    }

    public void setWorkExpValue(String workExpValue) {
        this.workExpValue = workExpValue;
    }
}
