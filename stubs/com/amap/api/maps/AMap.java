/*
 * Plain stand-in for the AMap 3D map SDK (com.amap.api.maps): the served SDK draws through native
 * code and fetches its map and key check from the vendor's servers, neither of which can run here. The map
 * keeps its markers, listeners and camera; an info window is the adapter's view, shown over the
 * empty map.
 */
package com.amap.api.maps;

import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class AMap {

    private final UiSettings uiSettings = new UiSettings();
    private FrameLayout layout;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private CameraUpdate camera;

    void setLayout(FrameLayout layout) {
        this.layout = layout;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(this, options);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /** Shows the marker's info window (the adapter's view) over the map, replacing the last one. */
    public void showInfoWindow(Marker marker, boolean show) {
        if (layout == null) {
            return;
        }
        layout.removeAllViews();
        if (show && infoWindowAdapter != null) {
            View window = infoWindowAdapter.getInfoWindow(marker);
            if (window != null) {
                layout.addView(window);
            }
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
