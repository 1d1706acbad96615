package com.quavinia.shortvideo.user.model;

import java.io.Serializable;

/**
 * A sale plan of a business (type 0 or 1), valid from startTime to endTime (seconds); num is
 * how many can be claimed, receivedNum how many were.
 */
public class SalePlan implements Serializable {

    private int id;
    private String title;
    private String content;
    private long startTime;
    private long endTime;
    private int num;
    private int type;
    private boolean received;
    private int receivedNum;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }

    public boolean isReceived() {
        return received;
    }

    public int getReceivedNum() {
        return receivedNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
