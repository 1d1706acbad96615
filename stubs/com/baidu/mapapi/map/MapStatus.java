/*
 * Plain stand-in for the Baidu map SDK's MapStatus (com.baidu.mapapi.map): centre and zoom of a
 * map that draws nothing, so they are not kept.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    MapStatus() {
    }

    public static final class Builder {

        public Builder target(LatLng target) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus();
        }
    }
}
