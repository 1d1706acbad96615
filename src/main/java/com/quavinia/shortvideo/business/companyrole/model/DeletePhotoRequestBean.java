/*
 * Bundles a token and a photo id as a request object; both arrive through the constructor, and
 * each can be replaced by its setter later.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class DeletePhotoRequestBean extends BaseRequestBean {

    private String token;
    private String com_photo_id;

    /**
     * Both arguments are stored as given, null included.
     */
    public DeletePhotoRequestBean(String token, String com_photo_id) {
        this.token = token;
        this.com_photo_id = com_photo_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCom_photo_id() {
        return com_photo_id;
    }

    public void setCom_photo_id(String com_photo_id) {
        this.com_photo_id = com_photo_id;
    }
}
