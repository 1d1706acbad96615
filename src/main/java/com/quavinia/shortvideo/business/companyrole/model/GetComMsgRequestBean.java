/*
 * Holds the two values for a company lookup request; both are fixed at construction and can be
 * changed later through the setters.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class GetComMsgRequestBean extends BaseRequestBean {

    private String token;
    private String com_company_name;

    /**
     * The only constructor, so Java supplies no no-arg one and callers must pass both values.
     * Nothing checks them, so either may be null.
     */
    public GetComMsgRequestBean(String token, String com_company_name) {
        this.token = token;
        this.com_company_name = com_company_name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCom_company_name() {
        return com_company_name;
    }

    public void setCom_company_name(String com_company_name) {
        this.com_company_name = com_company_name;
    }
}
