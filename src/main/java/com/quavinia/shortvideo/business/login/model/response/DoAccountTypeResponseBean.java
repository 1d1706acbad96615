package com.quavinia.shortvideo.business.login.model.response;

/**
 * Reply of the role choice; the screen goes on by the role it asked for, not by the reply.
 */
public class DoAccountTypeResponseBean {
}
