package com.quavinia.shortvideo.user.model;

/**
 * A row of a fans or follows list: whether I follow them and whether they follow me.
 */
public class FansItem {

    private int uid;
    private String headPic;
    private String nickname;
    private String sign;
    private boolean following;
    private boolean follower;

    public int getUid() {
        return uid;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSign() {
        return sign;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isFollower() {
        return follower;
    }
}
