/*
 * Pairs an int video id with the token, both set once in the constructor and never exposed or
 * changed.
 */
package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * One video's id plus the token.
 */
public class VideoIdBean extends BaseRequestBean {
    private int id;
    private String token;

    public VideoIdBean(int id, String token) {
        this.id = id;
        this.token = token;
    }
}
