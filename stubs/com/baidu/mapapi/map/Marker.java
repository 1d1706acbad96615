/*
 * Plain stand-in for the Baidu map SDK's Marker (com.baidu.mapapi.map): a point marker on a map.
 */
package com.baidu.mapapi.map;

public final class Marker extends Overlay {

    Marker() {
    }
}
