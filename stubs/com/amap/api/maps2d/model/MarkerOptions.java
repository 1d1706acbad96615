/*
 * Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d): the served SDK fetches its tiles
 * and its key check from the vendor's servers, which this workplace does not reach. A marker's start.
 */
package com.amap.api.maps2d.model;

public class MarkerOptions {

    LatLng position;
}
