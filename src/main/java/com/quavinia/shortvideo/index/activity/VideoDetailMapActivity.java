/*
 * Shows a map centred on an address passed in the launching intent. onCreate configures marker
 * clicks and info windows on the map fragment, then hands the address to searchPoi, which runs an
 * asynchronous point-of-interest query for a single result. On a hit, a custom marker is placed at
 * the result's coordinates, the camera zooms to it and its info window opens; the window's button
 * launches MapDetailActivity with the marker's title, city snippet and coordinates. With no hit,
 * city suggestions or a short toast are shown instead, and a failed search also ends in a toast.
 */
package com.quavinia.shortvideo.index.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.commons.ToastUtils;

import java.util.List;

public class VideoDetailMapActivity extends BaseActivity {

    /**
     * Assigned by VideoDetailMapActivity_ViewBinding from top_bar and top_bar_title; onCreate uses
     * them right after super.onCreate, so binding must have happened by then.
     */
    ViewGroup mTopBar;
    TextView mTitle;

    /**
     * Key under which the caller puts the address text that is searched for.
     */
    public static String EXTRA_ADDRESS = "address";

    /**
     * Shared between onCreate and the search callback, which adds the result marker to it.
     */
    AMap map;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopBar.setBackgroundColor(Color.TRANSPARENT);
        mTitle.setVisibility(View.GONE);
        SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
        // The layout must hold a SupportMapFragment under R.id.map, and map is assigned before
        // searchPoi starts, so the callback always finds it set.
        map = mapFragment.getMap();
        // Returning true consumes the click so the map's default marker handling is skipped; the
        // info window is opened explicitly instead.
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.showInfoWindow();
                return true;
            }
        });
        map.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(final Marker marker) {
                View view = getLayoutInflater().inflate(R.layout.view_map_info, null);
                ((TextView)view.findViewById(R.id.map_info_title)).setText(marker.getTitle());

                Button button = view.findViewById(R.id.map_info_btn);
                // Applies a black MULTIPLY color filter to the button's existing background
                // drawable instead of setting a new background.
                button.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The snippet holds the city name that searchPoi stored on the marker, so
                        // the detail screen gets the place title as its address and the city
                        // separately.
                        Intent intent = new Intent(VideoDetailMapActivity.this, MapDetailActivity.class);
                        intent.putExtra(MapDetailActivity.EXTRA_ADDRESS, marker.getTitle());
                        intent.putExtra(MapDetailActivity.EXTRA_CITY, marker.getSnippet());
                        intent.putExtra(MapDetailActivity.EXTRA_LATITUDE, marker.getPosition().latitude);
                        intent.putExtra(MapDetailActivity.EXTRA_LONGTITUDE, marker.getPosition().longitude);
                        startActivity(intent);
                    }
                });
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        map.getUiSettings().setRotateGesturesEnabled(false);
        String address = getIntent().getStringExtra(EXTRA_ADDRESS);
        searchPoi(address);
    }

    private void searchPoi(String keyword) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // Page size 1 on page 1 asks only for the best match, and only the first item is used
        // below.
        query.setPageSize(1);
        query.setPageNum(1);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                // Results arrive on this listener after searchPOIAsyn has returned; any code other
                // than success ends in the failure toast.
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    List<PoiItem> poiItems = poiResult.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        PoiItem poi = poiItems.get(0);
                        // The marker icon is rendered from a freshly inflated layout, and the
                        // anchor (0.5, 1.0) puts the bottom centre of that image on the
                        // coordinate.
                        View marker_view = getLayoutInflater().inflate(R.layout.view_map_marker, null);
                        Marker marker = map.addMarker((new MarkerOptions())
                            .title(poi.getTitle()).snippet(poi.getCityName()).anchor(0.5f, 1.0f)
                            .position(new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()))
                            .icon(BitmapDescriptorFactory.fromView(marker_view))
                        );
                        // Moves and zooms in one step, to level 14, centred on the new marker.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 14));
                        // Hiding and then showing makes the adapter above rebuild the info window
                        // and opens it without a tap.
                        marker.hideInfoWindow();
                        marker.showInfoWindow();
                        return;
                    }
                    // Reached when the search succeeded but returned no items; the result may
                    // still carry suggested cities, which are listed instead.
                    List<SuggestionCity> suggestions = poiResult.getSearchSuggestionCitys();
                    if (suggestions.size() > 0) {
                        showCitySuggestions(suggestions);
                    } else {
                        ToastUtils.showShort(VideoDetailMapActivity.this, "没有找到符合条件的地址");
                    }
                } else {
                    ToastUtils.showShort(VideoDetailMapActivity.this, "地址搜索失败");
                }
            }
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    private void showCitySuggestions(List<SuggestionCity> suggestions) {
        // Builds one line per suggestion with its city name, city code and ad code, all shown
        // together in a single short toast.
        String str = "推荐城市\n";
        for (int i = 0; i < suggestions.size(); i++)
            str += "城市名称:" + suggestions.get(i).getCityName() + "城市区号:" + suggestions.get(i).getCityCode() + "城市编码:"
                    + suggestions.get(i).getAdCode() + "\n";
        ToastUtils.showShort(this, str);
    }

}
