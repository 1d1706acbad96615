/*
 * Holds a token and a coordinate pair fixed at construction; latitude and longitude travel as
 * strings, so their format is whatever the caller passes.
 */
package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * The user's position report: token, latitude, longitude.
 */
public class SetLocationRequestBean extends BaseRequestBean {
    private String token;
    private String lat;
    private String lng;

    public SetLocationRequestBean(String token, String lat, String lng) {
        this.token = token;
        this.lat = lat;
        this.lng = lng;
    }
}
