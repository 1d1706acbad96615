package com.quavinia.shortvideo.videoplay.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * One video, seen from this device: for its view count and its author's details.
 */
public class VideoInfoRequestBean extends BaseRequestBean {
    private String token;
    private int id;
    private String deviceID;

    public void setToken(String token) {
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
