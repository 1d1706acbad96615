package com.quavinia.shortvideo.business.companyrole.model;

/**
 * One counter of the company centre (title and its number).
 */
public class WorkModel {
    private String message;
    private String title;

    public WorkModel(String message, String title) {
        this.message = message;
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }
}
