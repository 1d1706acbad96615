/*
 * Plain stand-in for the Baidu map SDK's Overlay (com.baidu.mapapi.map): something added to a map.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            map = null;
        }
    }
}
