/*
 * Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d): the served SDK fetches its tiles
 * and its key check from the vendor's servers, which this workplace does not reach. A marker keeps its
 * place, title and snippet.
 */
package com.amap.api.maps2d.model;

public class Marker {

    private LatLng position;
    private String title;
    private String snippet;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }
}
