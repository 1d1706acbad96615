package com.quavinia.shortvideo.model.message;

/**
 * Someone loved my video (type 1) or comment.
 */
public class LoveMessage {

    private String headPic;
    private String nickname;
    private String cover;
    private long addTime;
    private int type;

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
