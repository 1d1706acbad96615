/*
 * Holds one notice: its text and its time, with no sender.
 */
package com.quavinia.shortvideo.model.message;

/**
 * A notice from the platform.
 */
public class SystemMessage {

    private String content;
    private long addTime;

    public String getContent() {
        return content;
    }

    public long getAddTime() {
        return addTime;
    }
}
