/*
 * Holds one comment row and has only getters, so its values come from the parsed
 * /message/getCommentMessages response.
 */
package com.quavinia.shortvideo.model.message;

/**
 * Someone (uid) commented on my video.
 */
public class CommentMessage {

    /**
     * This is the commenter's id; both taps in the fragment open this user.
     */
    private int uid;
    private String headPic;
    private String nickname;
    private String content;
    private String cover;
    private long addTime;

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
}
