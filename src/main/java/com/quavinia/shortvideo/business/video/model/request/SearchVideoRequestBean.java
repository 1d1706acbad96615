/*
 * Write-only body for a paged keyword search. If left unset, page is an int that stays 0, while
 * pagesize is a string that stays null.
 */
package com.quavinia.shortvideo.business.video.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * One page of the videos matching keywords.
 */
public class SearchVideoRequestBean extends BaseRequestBean {
    private String token;
    private String keywords;
    private int page;
    private String pagesize;

    public void setToken(String token) {
        this.token = token;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
