package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Token plus the resume's privacy status (1 or 2, as the switch sends it).
 */
public class PuiStatusRequestBean extends BaseRequestBean {
    private String token;
    private int puj_status;

    public PuiStatusRequestBean(String token, int puj_status) {
        this.token = token;
        this.puj_status = puj_status;
    }
}
