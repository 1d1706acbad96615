/*
 * Request body for publishing a video: a token plus text metadata and references to the uploaded
 * video and cover. Each value is held as a String with a plain getter and setter and no
 * validation.
 */
package com.quavinia.shortvideo.videopublish.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class PublishVideoRequestBean extends BaseRequestBean {
    /**
     * Every field starts as null and stays null until its setter is called, since no defaults are
     * applied.
     */
    private String token;
    private String videoURL;//	视频地址名
    private String videoName;//	视频名
    private String videoType;//	视频类型
    private String videoLookType;//	查看权限
    private String imageURL;//	视频缩略图
    private String videoCon;//	视频描述
    /**
     * Holds a job ID as text, so an int id such as JobModelResponseBean's job_id must be converted
     * to a String before it is set.
     */
    private String videoGroupID;//	职位ID
    /**
     * Set separately from videoURL, so a request can carry a URL, a file ID, or both.
     */
    private String videoFileID;//	腾讯VOD 视频返回ID

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoLookType() {
        return videoLookType;
    }

    public void setVideoLookType(String videoLookType) {
        this.videoLookType = videoLookType;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getVideoCon() {
        return videoCon;
    }

    public void setVideoCon(String videoCon) {
        this.videoCon = videoCon;
    }

    public String getVideoGroupID() {
        return videoGroupID;
    }

    public void setVideoGroupID(String videoGroupID) {
        this.videoGroupID = videoGroupID;
    }

    public String getVideoFileID() {
        return videoFileID;
    }

    public void setVideoFileID(String videoFileID) {
        this.videoFileID = videoFileID;
    }
}
