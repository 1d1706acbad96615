/*
 * Plain stand-in for the Baidu map SDK's MapStatusUpdate (com.baidu.mapapi.map).
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    MapStatusUpdate() {
    }
}
