/*
 * Plain stand-in for the AMap 3D map SDK (com.amap.api.maps): the served SDK draws through native
 * code and fetches its map and key check from the vendor's servers, neither of which can run here. A marker's start.
 */
package com.amap.api.maps.model;

public class MarkerOptions {

    String title;
    String snippet;
    LatLng position;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
