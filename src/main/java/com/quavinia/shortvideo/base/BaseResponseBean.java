package com.quavinia.shortvideo.base;

/**
 * Parent of the reply beans that Apis hands back.
 */
public class BaseResponseBean {
}
