package com.quavinia.shortvideo.place.model;

import java.io.Serializable;

/**
 * A row of the place picker: type 1 is a whole city, -1 "no place"; distance in metres.
 */
public class PlaceItem implements Serializable {

    private int id;
    private int type;
    private String name;
    private String address;
    private String city;
    private int distance;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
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

    public int getDistance() {
        return distance;
    }
}
