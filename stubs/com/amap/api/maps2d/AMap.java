/*
 * Plain stand-in for the AMap 2D map SDK (com.amap.api.maps2d): the served SDK fetches its tiles
 * and its key check from the vendor's servers, which this workplace does not reach. The map keeps its
 * camera and the markers added to it, and reports itself loaded right after a listener is set.
 */
package com.amap.api.maps2d;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final CameraPosition camera;
    private final List<Marker> markers = new ArrayList<>();

    AMap(CameraPosition camera) {
        this.camera = camera;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onMapLoaded();
            }
        });
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }
}
