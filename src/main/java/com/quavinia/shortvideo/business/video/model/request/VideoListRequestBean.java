package com.quavinia.shortvideo.business.video.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * One page of the video feed, for this device and place; the token is empty for a visitor.
 */
public class VideoListRequestBean extends BaseRequestBean {
    private String token;
    private int page;
    private int pagesize;
    private String deviceID;
    private String lat;
    private String lng;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
