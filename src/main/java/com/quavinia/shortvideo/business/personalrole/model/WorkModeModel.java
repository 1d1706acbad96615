package com.quavinia.shortvideo.business.personalrole.model;

/**
 * One way of working (full-time, part-time, internship) with its id.
 */
public class WorkModeModel {
    private int id;
    private String name;

    public WorkModeModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
