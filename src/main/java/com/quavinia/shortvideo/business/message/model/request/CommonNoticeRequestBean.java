package com.quavinia.shortvideo.business.message.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Token plus the kind of list wanted (type), for the notice, visitor and interest lists.
 */
public class CommonNoticeRequestBean extends BaseRequestBean {
    private String token;
    private String type;

    public CommonNoticeRequestBean() {
    }

    public CommonNoticeRequestBean(String token, String type) {
        this.token = token;
        this.type = type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
