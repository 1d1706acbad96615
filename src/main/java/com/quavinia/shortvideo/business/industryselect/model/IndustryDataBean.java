package com.quavinia.shortvideo.business.industryselect.model;

import java.util.List;

/**
 * Root of the industry list asset: the first-level industries.
 */
public class IndustryDataBean {
    private List<IndustryOneLevelModel> msg;

    public List<IndustryOneLevelModel> getMsg() {
        return msg;
    }

    public void setMsg(List<IndustryOneLevelModel> msg) {
        this.msg = msg;
    }
}
