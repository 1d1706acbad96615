/*
 * A place record with only getters. Being Serializable lets it travel in an Intent extra or a
 * Bundle.
 */
package com.quavinia.shortvideo.place.model;

import java.io.Serializable;

/**
 * A place (shop, spot): location is "lng,lat".
 */
public class PlaceInfo implements Serializable {

    private int id;
    private String name;
    private String address;
    private String city;
    /**
     * Longitude comes first, so split on "," and read index 0 as lng and index 1 as lat.
     */
    private String location;
    private String coverUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getLocation() {
        return location;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
