package com.quavinia.shortvideo.bean.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Request of the WeChat login. No caller fills it yet.
 */
public class WeixinLoginRequestBean extends BaseRequestBean {
}
