package com.quavinia.shortvideo.business.companyrole.model;

/**
 * One position the company user can hold.
 */
public class ComPostRespanseBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
