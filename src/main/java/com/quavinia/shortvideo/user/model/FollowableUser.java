package com.quavinia.shortvideo.user.model;

import com.quavinia.shortvideo.api.model.UserInfo;

/**
 * A user as seen by another: whether the viewer follows them.
 */
public class FollowableUser extends UserInfo {

    private boolean followed;

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
