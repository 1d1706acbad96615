package com.quavinia.shortvideo.business.video.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Asks for the hot search words, at most limit of them.
 */
public class SearchHotRequestBean extends BaseRequestBean {
    private String token;
    private String limit;

    public void setToken(String token) {
        this.token = token;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
