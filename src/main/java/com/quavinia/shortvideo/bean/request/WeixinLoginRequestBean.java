package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Request of the WeChat login: the WeChat user's openid, from the sign-in SDK's answer.
 */
public class WeixinLoginRequestBean extends BaseRequestBean {
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
