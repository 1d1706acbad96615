package com.quavinia.shortvideo.model.message;

/**
 * Someone (uid) followed me; followed tells whether I follow them back.
 */
public class FollowMessage {

    private int uid;
    private String headPic;
    private String nickname;
    private long addTime;
    private boolean followed;

    public int getUid() {
        return uid;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickname() {
        return nickname;
    }

    public long getAddTime() {
        return addTime;
    }

    public boolean isFollowed() {
        return followed;
    }
}
