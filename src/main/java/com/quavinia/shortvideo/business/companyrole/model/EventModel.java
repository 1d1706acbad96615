package com.quavinia.shortvideo.business.companyrole.model;

/**
 * EventBus message between screens: a code saying what happened, with an optional text (a new
 * phone number, a picked job title...) and an optional id (the picked job title's id). Receivers
 * take it raw and read the id as an int.
 */
public class EventModel<T> {
    private int code;
    private String message;
    private int id;

    public EventModel(int code) {
        this.code = code;
    }

    public EventModel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public EventModel(int code, String message, int id) {
        this.code = code;
        this.message = message;
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }
}
