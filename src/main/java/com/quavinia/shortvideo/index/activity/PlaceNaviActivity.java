/*
 * Shows a full-screen AMap map centred on a place passed in the intent, under a transparent top
 * bar with its title hidden. onCreate builds the MapView in code, inserts it behind the inflated
 * layout and hands the map's load event to PlaceMapLoadedListener. The remaining lifecycle
 * callbacks are forwarded to the MapView.
 */
package com.quavinia.shortvideo.index.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.place.model.PlaceInfo;

public class PlaceNaviActivity extends BaseActivity {
  private MapView mapView;
  private PlaceInfo placeModel;

  ViewGroup mTopBar;
  TextView mTitle;

  /**
   * Puts a marker at whatever point the camera targets when called, titled with the place name and
   * using the address as snippet, so it sits on the place only while the camera is still at its
   * starting position.
   */
  final void addMarker2() {
    CameraPosition cp = mapView.getMap().getCameraPosition();

    final Marker centerMker = mapView.getMap().addMarker(new MarkerOptions());
    centerMker.setPosition(cp.target);
    centerMker.setTitle(placeModel.getName());
    centerMker.setSnippet(placeModel.getAddress());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_place_navi;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The translucent status flag is set before super.onCreate so the window has it before the
    // layout is built; mTopBar and mTitle are used right after that call, so they must already be
    // filled by it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // 透明状态栏
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    super.onCreate(savedInstanceState);

    mTopBar.setBackgroundColor(Color.TRANSPARENT);
    mTitle.setVisibility(View.GONE);

    this.placeModel = (PlaceInfo) this.getIntent().getSerializableExtra("place_model");

    // stored as "longitude,latitude"
    String position = this.placeModel.getLocation();
    // For "120.1,30.2", positionArr[1] gives latitude 30.2 and positionArr[0] gives longitude
    // 120.1. A value without a comma throws ArrayIndexOutOfBoundsException, and a non-numeric part
    // throws NumberFormatException.
    String[] positionArr = position.split(",");

    AMapOptions options = new AMapOptions();
    // Camera starts at zoom 15 with no tilt or bearing.
    options.camera(new CameraPosition(new LatLng(Double.parseDouble(positionArr[1]), Double.parseDouble(positionArr[0])), 15, 0, 0));
    options.zoomControlsEnabled(false);

    mapView = new MapView(this, options);
    mapView.onCreate(savedInstanceState);

    mapView.getMap().setOnMapLoadedListener(new PlaceMapLoadedListener(this));

    ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
    // Index 0 puts the map first among the content view's children, so the layout's own views draw
    // on top of it.
    contentView.addView(mapView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // mapView.onCreate was called in onCreate, so each matching lifecycle call is passed on here
    // and in the methods below.
    mapView.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }
}
