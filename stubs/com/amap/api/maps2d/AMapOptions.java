/*
 * Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d): the served SDK fetches its tiles
 * and its key check from the vendor's servers, which this workplace does not reach. The options keep
 * the starting camera.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public class AMapOptions {

    private CameraPosition camera = new CameraPosition(new LatLng(39.908692, 116.397477), 10, 0, 0);

    public AMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public AMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }

    CameraPosition getCamera() {
        return camera;
    }
}
