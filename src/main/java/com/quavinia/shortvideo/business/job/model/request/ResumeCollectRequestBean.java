/*
 * Holds two int ids and a token string on top of BaseRequestBean, with plain accessors and no
 * checks.
 */
package com.quavinia.shortvideo.business.job.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class ResumeCollectRequestBean extends BaseRequestBean {

    /**
     * As primitive ints, colID and canID read 0 when never set, so 0 cannot be told apart from a
     * missing id.
     */
    private int colID;
    private int canID;
    private String token;

    public int getColID() {
        return colID;
    }

    public void setColID(int colID) {
        this.colID = colID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCanID() {
        return canID;
    }

    public void setCanID(int canID) {
        this.canID = canID;
    }
}
