package com.quavinia.shortvideo.business.share.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Asks for the invite poster of the given type.
 */
public class ResumePosterRequestBean extends BaseRequestBean {
    private String token;
    private String type;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
