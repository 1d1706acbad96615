/*
 * Carries a token and one welfare string as a request object. Both values come in through the
 * constructor and can be replaced by the setters.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class AddWelfareRequestBean extends BaseRequestBean {
    private String token;
    private String welfare;

    public AddWelfareRequestBean(String token, String welfare) {
        this.token = token;
        this.welfare = welfare;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }
}
