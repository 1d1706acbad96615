/*
 * Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d): the served SDK fetches its tiles
 * and its key check from the vendor's servers, which this workplace does not reach. Where the map looks.
 */
package com.amap.api.maps2d.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
