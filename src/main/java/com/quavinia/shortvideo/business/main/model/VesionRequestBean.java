package com.quavinia.shortvideo.business.main.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Request of the version check: the app's versionCode as text.
 */
public class VesionRequestBean extends BaseRequestBean {

    private String version;

    public void setVersion(String version) {
        this.version = version;
    }
}
