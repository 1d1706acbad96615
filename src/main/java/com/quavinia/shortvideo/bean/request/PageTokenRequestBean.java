package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Token plus the page wanted, for the paged lists of the person's resume screen.
 */
public class PageTokenRequestBean extends BaseRequestBean {
    private String token;
    private String page;

    public PageTokenRequestBean(String token, String page) {
        this.token = token;
        this.page = page;
    }
}
