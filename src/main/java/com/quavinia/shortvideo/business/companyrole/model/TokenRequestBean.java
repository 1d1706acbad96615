package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * A request that carries only the session token.
 */
public class TokenRequestBean extends BaseRequestBean {
    private String token;

    public TokenRequestBean(String token) {
        this.token = token;
    }
}
