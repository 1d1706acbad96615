package com.quavinia.shortvideo.business.personalrole.model;

/**
 * A year of study, a picker item.
 */
public class StudyTimeModel {
    private String years;

    public StudyTimeModel(String years) {
        this.years = years;
    }

    public String getYears() {
        return years;
    }

    /**
     * The option pickers show an item's toString().
     */
    @Override
    public String toString() {
        return years;
    }
}
