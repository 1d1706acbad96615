package com.quavinia.shortvideo.business.personalrole.model;

/**
 * An id and its label from CommonMap (work years, education, company scale, pay, head count), a
 * picker item.
 */
public class WorkYearsBean {
    private int id;
    private String name;

    public WorkYearsBean(int id, String name) {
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
