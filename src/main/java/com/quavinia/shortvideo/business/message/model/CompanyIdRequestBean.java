/*
 * Request body that carries the session token together with a company id, both held as strings.
 * They are filled by the constructor or the setters.
 */
package com.quavinia.shortvideo.business.message.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class CompanyIdRequestBean extends BaseRequestBean {

    private String token;
    private String com_company_id;

    /**
     * Neither argument is checked, so a null token or id is stored as given.
     */
    public CompanyIdRequestBean(String token, String com_company_id) {
        this.token = token;
        this.com_company_id = com_company_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCom_company_id() {
        return com_company_id;
    }

    public void setCom_company_id(String com_company_id) {
        this.com_company_id = com_company_id;
    }
}
