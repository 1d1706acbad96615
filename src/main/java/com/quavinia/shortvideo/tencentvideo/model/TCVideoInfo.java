package com.quavinia.shortvideo.tencentvideo.model;

/**
 * One video of the player's pager: its play URLs, review status, author's name, and whether the
 * viewer likes it.
 */
public class TCVideoInfo {
    public String playurl;
    public String hlsPlayUrl;
    public int review_status;
    public String nickname;
    private boolean like;

    public boolean isLike() {
        return like;
    }
}
