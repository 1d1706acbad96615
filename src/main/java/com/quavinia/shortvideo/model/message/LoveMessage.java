/*
 * Holds one love row and has only getters. It has no content field, unlike the mention and comment
 * messages.
 */
package com.quavinia.shortvideo.model.message;

/**
 * Someone (uid) loved my video (type 0) or comment (type 1).
 */
public class LoveMessage {

    /**
     * This is the id of the user who loved the item, and it is passed to openUser.
     */
    private int uid;
    private String headPic;
    private String nickname;
    private String cover;
    private long addTime;
    private int type;

    public int getUid() {
        return uid;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCover() {
        return cover;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getType() {
        return type;
    }
}
