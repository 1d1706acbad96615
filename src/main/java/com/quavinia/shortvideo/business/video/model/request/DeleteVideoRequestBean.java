/*
 * Write-only body pairing the session token with one video id, both strings. An unset field stays
 * null.
 */
package com.quavinia.shortvideo.business.video.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Deletes one of the user's videos.
 */
public class DeleteVideoRequestBean extends BaseRequestBean {
    private String token;
    private String video_id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
