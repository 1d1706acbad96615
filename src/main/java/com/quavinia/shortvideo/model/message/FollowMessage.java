package com.quavinia.shortvideo.model.message;

/**
 * Someone followed me; followed tells whether I follow them back.
 */
public class FollowMessage {

    private String headPic;
    private String nickname;
    private long addTime;
    private boolean followed;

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
