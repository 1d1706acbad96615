/*
 * Data of one video as the app receives it: the video's id and its owner's uid, text, cover and
 * play URLs, the owner's avatar and name, place, music, a sale plan title, a linked detail, the
 * frame size, a status, and its counters and flags. Only the comment count, love count, loved and
 * hot have setters, so those are the values a screen can change in place, for example after the
 * viewer likes the video. Everything else is read-only here, and Serializable lets a whole
 * VideoInfo be written out or passed along.
 */
package com.quavinia.shortvideo.video.model;

import java.io.Serializable;

/**
 * A video of the older screens, with its owner, counters and what the viewer did with it.
 */
public class VideoInfo implements Serializable {

    private int id;
    /**
     * The owner's user id, separate from the video's own id.
     */
    private int uid;
    private String title;
    private String content;
    private String cover;
    private String videoUrl;
    private String headPic;
    private String nickname;
    private String city;
    private String place;
    private int visitNum;
    private String musicName;
    private String musicCoverUrl;
    private String salePlanTitle;
    private int detailId;
    private int detailType;
    private int actionType;
    /**
     * Pixel size of the video as given; it stays 0 if the data never filled it.
     */
    private int width;
    private int height;
    private int status;
    private int shareCount;
    private int commentCount;
    private int loveCount;
    /**
     * The viewer's own state: whether they loved the video and whether they follow its owner.
     */
    private boolean loved;
    private boolean followed;
    private boolean hot;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCity() {
        return city;
    }

    public String getPlace() {
        return place;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicCoverUrl() {
        return musicCoverUrl;
    }

    public String getSalePlanTitle() {
        return salePlanTitle;
    }

    public int getDetailId() {
        return detailId;
    }

    public int getDetailType() {
        return detailType;
    }

    /**
     * What the detail button opens: 0 details, 1 a resume, 2 a recruitment.
     */
    public int getActionType() {
        return actionType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getStatus() {
        return status;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLoveCount() {
        return loveCount;
    }

    public void setLoveCount(int loveCount) {
        this.loveCount = loveCount;
    }

    public boolean isLoved() {
        return loved;
    }

    public void setLoved(boolean loved) {
        this.loved = loved;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }
}
