/*
 * Plain stand-in for the AMap 3D map SDK (com.amap.api.maps): the served SDK draws through native
 * code and fetches its map and key check from the vendor's servers, neither of which can run here. A point.
 */
package com.amap.api.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
