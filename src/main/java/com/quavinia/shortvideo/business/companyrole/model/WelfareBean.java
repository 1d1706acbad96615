package com.quavinia.shortvideo.business.companyrole.model;

/**
 * One welfare the company can offer.
 */
public class WelfareBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
