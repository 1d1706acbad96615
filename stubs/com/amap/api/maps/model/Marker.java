/*
 * Plain stand-in for the AMap 3D map SDK (com.amap.api.maps): the served SDK draws through native
 * code and fetches its map and key check from the vendor's servers, neither of which can run here. A marker
 * keeps its title and place; its info window is shown by its map.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {

    private final AMap map;
    private final String title;
    private final String snippet;
    private final LatLng position;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        title = options.title;
        snippet = options.snippet;
        position = options.position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this, true);
    }

    public void hideInfoWindow() {
        map.showInfoWindow(this, false);
    }
}
