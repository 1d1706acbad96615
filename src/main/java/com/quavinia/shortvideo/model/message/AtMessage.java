package com.quavinia.shortvideo.model.message;

/**
 * Someone mentioned me (@) in a video (type 1) or a comment.
 */
public class AtMessage {

    private String headPic;
    private String nickname;
    private String content;
    private String cover;
    private long addTime;
    private int type;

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
