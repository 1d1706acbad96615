/*
 * Plain stand-in for the Baidu location SDK's BDLocation (com.baidu.location): one fix, in bd09ll.
 */
package com.baidu.location;

import java.util.List;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String addrStr;
    private final List<Poi> poiList;

    BDLocation(double latitude, double longitude, String city, String addrStr, List<Poi> poiList) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.addrStr = addrStr;
        this.poiList = poiList;
    }

    /** The stand-in reads its fix from the settings, as a satellite fix. */
    public int getLocType() {
        return TypeGpsLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return 10f;
    }

    public float getDirection() {
        return 0f;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
