package com.quavinia.shortvideo.business.mine.model;

/**
 * One job-seeking status (id and label), a picker item.
 */
public class WorkStatusBean {
    private int id;
    private String name;

    public WorkStatusBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The option pickers show an item's toString().
     */
    @Override
    public String toString() {
        return name;
    }
}
