package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Token plus how many hot positions to return; without a limit the server picks.
 */
public class LimitRequestbean extends BaseRequestBean {
    private String token;
    private String limit;

    public LimitRequestbean(String token) {
        this.token = token;
    }

    public LimitRequestbean(String token, String limit) {
        this.token = token;
        this.limit = limit;
    }
}
