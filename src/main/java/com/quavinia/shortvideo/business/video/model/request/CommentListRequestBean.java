/*
 * Holds two strings, a video id and a token, as a request body on top of whatever BaseRequestBean
 * adds; both start null and are set only through plain setters.
 */
package com.quavinia.shortvideo.business.video.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class CommentListRequestBean extends BaseRequestBean {
    /**
     * 视频id
     */
    private String vc_objectID;
    private String token;

    public String getVc_objectID() {
        return vc_objectID;
    }

    public void setVc_objectID(String vc_objectID) {
        this.vc_objectID = vc_objectID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
