/*
 * Holds the session token and the keywords for one position name search; both are set through
 * setters before the request is sent.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Searches the position names for a keyword.
 */
public class SearchPositionRequest extends BaseRequestBean {
    private String token;
    private String keywords;

    public void setToken(String token) {
        this.token = token;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
