/*
 * Holds a video id, a content text and a token for one request on top of BaseRequestBean; each
 * field starts null and no setter checks its input.
 */
package com.quavinia.shortvideo.business.video.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class CommentRequestBean extends BaseRequestBean {
    /**
     * 	视频id
     */
    private String vc_objectID;
    /**
     * Stored exactly as given, so empty or null content is not rejected here.
     */
    private String vc_content;
    private String token;

    public String getVc_objectID() {
        return vc_objectID;
    }

    public void setVc_objectID(String vc_objectID) {
        this.vc_objectID = vc_objectID;
    }


    public String getVc_content() {
        return vc_content;
    }

    public void setVc_content(String vc_content) {
        this.vc_content = vc_content;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
