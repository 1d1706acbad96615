/*
 * Read-only holder of one hot search word; keywords stays null unless filled.
 */
package com.quavinia.shortvideo.business.video.model.response;

/**
 * One hot search word.
 */
public class SearchHotResponseBean {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }
}
