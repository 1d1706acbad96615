/*
 * Nests itself through child, so one recursive type serves every level, and reaching a district
 * from its province means following child twice.
 */
package com.quavinia.shortvideo.business.cityselect.model;

import java.util.List;

/**
 * A province, city or district of the city list asset; child holds the next level. city_hot 1
 * marks a hot city.
 */
public class CityModel {
    private int city_id;
    private String city_name;
    private String city_initial;
    private int city_hot;
    /**
     * Has a setter but no getter, so code here can record a node's parent id but never read it
     * back.
     */
    private int city_parent_id;
    /**
     * Returned as stored with no copy; a node whose child was never set holds null, so a tree walk
     * should check before iterating.
     */
    private List<CityModel> child;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_initial() {
        return city_initial;
    }

    public void setCity_initial(String city_initial) {
        this.city_initial = city_initial;
    }

    public int getCity_hot() {
        return city_hot;
    }

    public void setCity_hot(int city_hot) {
        this.city_hot = city_hot;
    }

    public void setCity_parent_id(int city_parent_id) {
        this.city_parent_id = city_parent_id;
    }

    public List<CityModel> getChild() {
        return child;
    }

    public void setChild(List<CityModel> child) {
        this.child = child;
    }
}
