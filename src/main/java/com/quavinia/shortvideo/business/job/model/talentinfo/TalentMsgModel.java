package com.quavinia.shortvideo.business.job.model.talentinfo;

/**
 * A user's data (the server's userMsg), for the talent detail and the person's own centre: name,
 * avatar, phone, age, and pass (empty or "1" when no password is set).
 */
public class TalentMsgModel {
    private String truename;
    private String avatar;
    private String mobile;
    private String pass;
    private int age;

    public String getTruename() {
        return truename;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPass() {
        return pass;
    }

    public int getAge() {
        return age;
    }
}
