package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Token plus the id of one job intention (pui_id).
 */
public class PuiIdRequestBean extends BaseRequestBean {
    private String token;
    private String pui_id;

    public PuiIdRequestBean(String token, String pui_id) {
        this.token = token;
        this.pui_id = pui_id;
    }
}
