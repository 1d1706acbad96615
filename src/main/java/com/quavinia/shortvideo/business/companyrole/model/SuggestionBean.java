package com.quavinia.shortvideo.business.companyrole.model;

import com.baidu.mapapi.search.sug.SuggestionResult;

/**
 * Event with the address picked on the address search screen: the map's suggestion and the text
 * typed.
 */
public class SuggestionBean {
    private SuggestionResult.SuggestionInfo suggestionInfo;
    private String title;

    public SuggestionResult.SuggestionInfo getSuggestionInfo() {
        return suggestionInfo;
    }

    public void setSuggestionInfo(SuggestionResult.SuggestionInfo suggestionInfo) {
        this.suggestionInfo = suggestionInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
