package com.quavinia.shortvideo.videoplay.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Asks for the jobs of the company a video belongs to (group_id).
 */
public class JobListRequestBean extends BaseRequestBean {
    private String token;
    private String group_id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
