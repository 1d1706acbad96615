/*
 * Request with the fields token, interview_id and is_yes, all held as strings, on top of
 * BaseRequestBean.
 */
package com.quavinia.shortvideo.business.interview.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class SaveReceiveStatusRequestBean extends BaseRequestBean {


    private String token;
    private String interview_id;
    /**
     * This is a String here, while InterviewMessageResponseBean holds is_yes as an int, so a value
     * taken from a response must be converted before it is set.
     */
    private String is_yes;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getInterview_id() {
        return interview_id;
    }

    public void setInterview_id(String interview_id) {
        this.interview_id = interview_id;
    }

    public String getIs_yes() {
        return is_yes;
    }

    public void setIs_yes(String is_yes) {
        this.is_yes = is_yes;
    }
}
