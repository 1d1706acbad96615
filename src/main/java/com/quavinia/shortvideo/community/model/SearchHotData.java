package com.quavinia.shortvideo.community.model;

import com.quavinia.shortvideo.content.model.TopicModel;

import java.util.ArrayList;

/**
 * What the search page shows before a search: the hot topics and the hot search words.
 */
public class SearchHotData {

    private ArrayList<TopicModel> topics;
    private ArrayList<HotWordItem> hotWords;

    public ArrayList<TopicModel> getTopics() {
        return topics;
    }

    public ArrayList<HotWordItem> getHotWords() {
        return hotWords;
    }

    /**
     * A hot word, its rank (index, from 1) and how often it was searched.
     */
    public static class HotWordItem {

        private int index;
        private String word;
        private int hotNum;

        public int getIndex() {
            return index;
        }

        public String getWord() {
            return word;
        }

        public int getHotNum() {
            return hotNum;
        }
    }
}
