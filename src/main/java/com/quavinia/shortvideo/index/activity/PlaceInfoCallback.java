/*
 * Fills the place detail screen from the place info reply. The PlaceInfo is stored on the
 * activity, and its name goes into both the title and the card. A map view is then built at run
 * time, centred on the place, and put into the map container. A failed reply only toasts the
 * server message. The saved state taken at construction is handed to the new map's onCreate.
 */
package com.quavinia.shortvideo.index.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.place.model.PlaceInfo;

/**
 * The reply of /place/getInfo: the place's name and address show, and a map centred on its
 * location ("lng,lat") goes into the map container with a marker in the middle.
 */
class PlaceInfoCallback implements ApiRequest.Callback {

    private final PlaceDetailActivity activity;
    private final Bundle savedInstanceState;

    PlaceInfoCallback(PlaceDetailActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            ToastUtils.showShort(activity, response.getMessage());
            return;
        }
        PlaceInfo place = (PlaceInfo) response.getData();
        activity.place = place;
        activity.mTitle.setText(place.getName());
        activity.mPlace.setText(place.getName());
        activity.mAddress.setText(place.getAddress());
        // location holds longitude first, so LatLng takes index 1 then index 0. Example:
        // "116.4,39.9" gives latitude 39.9 and longitude 116.4.
        String[] position = place.getLocation().split(",");
        AMapOptions options = new AMapOptions();
        // Camera at zoom 15 with no tilt and no bearing.
        options.camera(new CameraPosition(new LatLng(Double.parseDouble(position[1]), Double.parseDouble(position[0])), 15, 0, 0));
        options.zoomControlsEnabled(false);
        activity.mapView = new MapView(activity, options);
        // MapView needs onCreate before it draws; savedInstanceState may be null on a first start.
        activity.mapView.onCreate(savedInstanceState);
        // Index 0 puts the map beneath any views already in the container.
        activity.mMapContainer.addView(activity.mapView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The marker is added only once the map view is in place.
        activity.addCenterMarker();
    }

    @Override
    public void onErrorResponse(ApiResponse response) {
        ToastUtils.showShort(activity, response.getMessage());
    }
}
