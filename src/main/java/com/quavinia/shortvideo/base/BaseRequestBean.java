package com.quavinia.shortvideo.base;

/**
 * Parent of the request beans sent as JSON bodies to Apis.
 */
public class BaseRequestBean {
}
