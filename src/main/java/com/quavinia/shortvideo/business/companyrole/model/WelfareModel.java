package com.quavinia.shortvideo.business.companyrole.model;

/**
 * One welfare label shown on a company or job page.
 */
public class WelfareModel {
    private String title;
    private int state;

    public WelfareModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }
}
