package com.quavinia.shortvideo.api.bean;

/**
 * A "#topic" (type 1) or "@name" (type 2) in a text, from start to end (exclusive), with its
 * marker.
 */
public class HashTag {

    private final int start;
    private final int end;
    private final int type;
    private final String text;

    public HashTag(int start, int end, int type, String text) {
        this.start = start;
        this.end = end;
        this.type = type;
        this.text = text;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
