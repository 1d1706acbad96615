package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * The role the account picks: state 1 company, otherwise person.
 */
public class SetAccountTypeRequestBean extends BaseRequestBean {
    private int state;
    private String token;

    public SetAccountTypeRequestBean(int state, String token) {
        this.state = state;
        this.token = token;
    }
}
