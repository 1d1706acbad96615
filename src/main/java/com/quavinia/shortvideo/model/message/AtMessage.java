/*
 * Holds one mention row and has only getters. Its fields are filled by whatever builds it from the
 * list response, which AtMessageFragment names as its response class.
 */
package com.quavinia.shortvideo.model.message;

/**
 * Someone (uid) mentioned me (@) in a video (type 0) or a comment (type 1).
 */
public class AtMessage {

    /**
     * This is the sender's id, which the fragment passes to openUser.
     */
    private int uid;
    private String headPic;
    private String nickname;
    private String content;
    private String cover;
    private long addTime;
    /**
     * The holder can use this to tell a video mention from a comment mention.
     */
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

    public String getContent() {
        return content;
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
