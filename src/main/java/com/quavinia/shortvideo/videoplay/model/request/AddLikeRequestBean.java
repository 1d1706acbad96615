/*
 * Request body for liking a video, holding the login token, the action type and the video id, all
 * as strings, with setters only.
 */
package com.quavinia.shortvideo.videoplay.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Likes (type "1") or unlikes (type "2") a video.
 */
public class AddLikeRequestBean extends BaseRequestBean {
    private String token;
    private String type;
    private String id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }
}
