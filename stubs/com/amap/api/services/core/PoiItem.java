/*
 * Plain stand-in for the AMap search SDK (com.amap.api.services), which looks places up on the
 * vendor's servers that this workplace does not reach. A place found.
 */
package com.amap.api.services.core;

public class PoiItem {

    private final String title;
    private final LatLonPoint point;
    private final String cityName;

    public PoiItem(String title, LatLonPoint point, String cityName) {
        this.title = title;
        this.point = point;
        this.cityName = cityName;
    }

    public String getTitle() {
        return title;
    }

    public String getCityName() {
        return cityName;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
