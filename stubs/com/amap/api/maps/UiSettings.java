/*
 * Plain stand-in for the AMap 3D map SDK (com.amap.api.maps): the served SDK draws through native
 * code and fetches its map and key check from the vendor's servers, neither of which can run here. Gestures.
 */
package com.amap.api.maps;

public class UiSettings {

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
