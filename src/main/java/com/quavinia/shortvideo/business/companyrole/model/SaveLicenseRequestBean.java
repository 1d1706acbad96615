/*
 * Bundles a token, a company id and a license value for a save request. The constructor sets all
 * three at once, and the setters can replace any of them afterward. No value is checked, so a null
 * is stored as given.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class SaveLicenseRequestBean extends BaseRequestBean {
    private String token;
    private String com_id;
    private String com_license;

    public SaveLicenseRequestBean(String token, String com_id, String com_license) {
        this.token = token;
        this.com_id = com_id;
        this.com_license = com_license;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCom_id() {
        return com_id;
    }

    public void setCom_id(String com_id) {
        this.com_id = com_id;
    }

    public String getCom_license() {
        return com_license;
    }

    public void setCom_license(String com_license) {
        this.com_license = com_license;
    }
}
