/*
 * Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d): the served SDK fetches its tiles
 * and its key check from the vendor's servers, which this workplace does not reach. The map view is an
 * empty FrameLayout that draws no map; its AMap keeps the camera and markers it is given.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map;

    public MapView(Context context, AMapOptions options) {
        super(context);
        map = new AMap(options.getCamera());
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
