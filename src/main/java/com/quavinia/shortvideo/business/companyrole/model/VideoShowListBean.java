package com.quavinia.shortvideo.business.companyrole.model;

/**
 * One tile of a picture or video grid: picture URL and play count.
 */
public class VideoShowListBean {
    private String videoUrl;
    private String imgUrl;
    private String playNum;

    public VideoShowListBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public VideoShowListBean(String videoUrl, String imgUrl, String playNum) {
        this.videoUrl = videoUrl;
        this.imgUrl = imgUrl;
        this.playNum = playNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPlayNum() {
        return playNum;
    }
}
