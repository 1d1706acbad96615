package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

/**
 * Token plus the company id, for the company's details and its job list.
 */
public class FindCompanyInfoExpBean extends BaseRequestBean {
    private String token;
    private int com_info_id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCom_info_id(int com_info_id) {
        this.com_info_id = com_info_id;
    }
}
