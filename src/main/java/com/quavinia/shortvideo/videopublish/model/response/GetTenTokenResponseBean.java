/*
 * Response holder with one string field, vtoken, behind a plain getter and setter.
 */
package com.quavinia.shortvideo.videopublish.model.response;

public class GetTenTokenResponseBean {
    private String vtoken;

    public String getVtoken() {
        return vtoken;
    }

    public void setVtoken(String vtoken) {
        this.vtoken = vtoken;
    }
}
