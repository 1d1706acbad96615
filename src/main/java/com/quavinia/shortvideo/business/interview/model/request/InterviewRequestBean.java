/*
 * Request body carrying the session token and the notice id; it has setters only, so this class
 * writes the values but never reads them.
 */
package com.quavinia.shortvideo.business.interview.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Asks for one interview notice.
 */
public class InterviewRequestBean extends BaseRequestBean {
    private String token;
    private String notice_id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }
}
