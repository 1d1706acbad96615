/*
 * Holds one greeting text and its state. setState lets a list move the chosen mark, but keeping a
 * single chosen entry is up to the code that calls it.
 */
package com.quavinia.shortvideo.business.companyrole.model;

/**
 * One greeting text; state 1 is the chosen one.
 */
public class GreetBean {
    private int state;
    private String content;

    public GreetBean(int state, String content) {
        this.state = state;
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getContent() {
        return content;
    }
}
