/*
 * Holds one user's profile values as a backend reply gives them. It has no setters and no
 * constructor arguments, so its values come only from deserialization, as when ApiResponse.parse
 * reads a reply's data into it with Gson. It is Serializable with no serialVersionUID declared, so
 * adding, removing or retyping a field makes copies written before the change fail to read back.
 */
package com.quavinia.shortvideo.api.model;

import java.io.Serializable;

/**
 * A user as the older screens show one: the signed-in user (UserManager), a profile, a friend
 * picked for an @.
 */
public class UserInfo implements Serializable {

    /**
     * Gson's default naming fills a field only from the reply key spelled exactly like it, case
     * included. An absent key leaves an int at 0 and a String null.
     */
    private int uid;
    private String nickname;
    private String headPic;
    private String sign;
    private int sex;
    private String sexText;
    private String birthday;
    private String mobile;
    private int age;
    private String city;
    private int lovedNum;
    private int followNum;
    private int fansNum;
    private int userType;
    private int level;
    private String title;
    private String shareUrl;
    private String imageUrl;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getSign() {
        return sign;
    }

    public int getSex() {
        return sex;
    }

    public String getSexText() {
        return sexText;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public int getLovedNum() {
        return lovedNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getUserType() {
        return userType;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
