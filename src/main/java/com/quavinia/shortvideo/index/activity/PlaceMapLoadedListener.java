package com.quavinia.shortvideo.index.activity;

import com.amap.api.maps2d.AMap;

/**
 * The map is ready: the place's marker goes in its middle.
 */
class PlaceMapLoadedListener implements AMap.OnMapLoadedListener {

    private final PlaceNaviActivity activity;

    PlaceMapLoadedListener(PlaceNaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.addMarker2();
    }
}
