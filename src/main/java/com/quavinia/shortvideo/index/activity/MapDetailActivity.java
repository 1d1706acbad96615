/*
 * Shows a full-screen map centred on the coordinates passed in the intent, with a marker titled by
 * the address and the city as its snippet. The title bar shows the address, and the right button
 * "导航" sends a geo URI to whatever app handles it. The map view is made in code and placed beneath
 * the layout, and each lifecycle step is forwarded to it.
 */
package com.quavinia.shortvideo.index.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;

/**
 * Full-screen map of an address found on the video's map: a marker at the point, the address in
 * the title, and "导航" handing the point to a map app.
 */
public class MapDetailActivity extends BaseActivity {

    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_CITY = "city";
    public static final String EXTRA_LATITUDE = "latitude";
    /**
     * The key is spelled this way, and callers must use this exact string.
     */
    public static final String EXTRA_LONGTITUDE = "longtitude";

    private MapView mapView;
    private double latitude;
    private double longitude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_navi;
    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra(EXTRA_ADDRESS);
    }

    @Override
    protected String getRightButtonText() {
        return "导航";
    }

    @Override
    protected void onRightButtonClick() {
        // With latitude 31.2, longitude 121.5 and an address, the URI is "geo:31.2,121.5?q="
        // followed by the encoded address, so the map app gets both the point and a query.
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(getIntent().getStringExtra(EXTRA_ADDRESS)));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the map drawn beneath show through the title bar.
        findViewById(R.id.top_bar).setBackgroundColor(Color.TRANSPARENT);
        // A missing extra falls back to 0, putting the camera and marker at latitude and longitude
        // 0.
        latitude = getIntent().getDoubleExtra(EXTRA_LATITUDE, 0);
        longitude = getIntent().getDoubleExtra(EXTRA_LONGTITUDE, 0);
        AMapOptions options = new AMapOptions();
        // Zoom 15, no tilt and no rotation, centred on the point.
        options.camera(new CameraPosition(new LatLng(latitude, longitude), 15, 0, 0));
        mapView = new MapView(this, options);
        // The map view must receive the activity's onCreate before it is used; onResume, onPause
        // and onDestroy below are forwarded the same way.
        mapView.onCreate(savedInstanceState);
        Marker marker = mapView.getMap().addMarker(new MarkerOptions());
        marker.setPosition(new LatLng(latitude, longitude));
        marker.setTitle(getIntent().getStringExtra(EXTRA_ADDRESS));
        marker.setSnippet(getIntent().getStringExtra(EXTRA_CITY));
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        // Index 0 puts the map under the layout already in the content view, so the title bar
        // stays on top.
        contentView.addView(mapView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
