package com.quavinia.shortvideo.content.model;

/**
 * A topic (#name) and how often it was used.
 */
public class TopicModel {

    private int id;
    private String name;
    private String cover;
    private int usedNum;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getUsedNum() {
        return usedNum;
    }
}
