/*
 * A comment on a video, holding its author's id, name and avatar URL, the text, its time, how many
 * likes it has and whether the viewer liked it. It has getters only, and it is Serializable so a
 * whole item can be written out or passed along.
 */
package com.quavinia.shortvideo.video.model;

import java.io.Serializable;

/**
 * A comment on a video. time is in seconds.
 */
public class CommentItem implements Serializable {

    private int userId;
    private String nickname;
    private String avatarUrl;
    private String content;
    private long time;
    private int likeCount;
    private boolean liked;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLiked() {
        return liked;
    }
}
