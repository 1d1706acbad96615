package com.quavinia.shortvideo.business.companyrole.model;

/**
 * One tab of the company message screen. unRead 0 hides the badge, -1 shows a dot, other values the count.
 */
public class TitleModel {
    private String title;
    private int type;
    private int unRead;

    public TitleModel(String title, int type, int unRead) {
        this.title = title;
        this.type = type;
        this.unRead = unRead;
    }

    public String getTitle() {
        return title;
    }

    public int getUnRead() {
        return unRead;
    }
}
