package com.quavinia.shortvideo.model.message;

/**
 * Someone commented on my video.
 */
public class CommentMessage {

    private String headPic;
    private String nickname;
    private String content;
    private String cover;
    private long addTime;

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
}
