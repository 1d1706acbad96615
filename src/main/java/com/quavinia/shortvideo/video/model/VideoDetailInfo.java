package com.quavinia.shortvideo.video.model;

/**
 * The detail card of a video: where and whom to call.
 */
public class VideoDetailInfo {

    private String address;
    private String telephone;

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }
}
