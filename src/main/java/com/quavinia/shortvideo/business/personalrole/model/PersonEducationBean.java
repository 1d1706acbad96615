package com.quavinia.shortvideo.business.personalrole.model;

/**
 * An id and its label (education level, salary step...), a picker item.
 */
public class PersonEducationBean {
    private int id;
    private String name;

    public PersonEducationBean(int id, String name) {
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
