/*
 * Shows a place's detail page: a map, the address, a collect toggle, a visit count and a list of
 * videos posted there, with a top bar over a scrolling view. onCreate sets up the video fragment
 * with its endpoint, params and listeners, hooks the layout and scroll listeners, then requests
 * the place info with a loading indicator. The map view's lifecycle calls are forwarded from the
 * activity's own only while mapView is set.
 */
package com.quavinia.shortvideo.index.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.ColorUtil;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.index.fragment.TopicVideoListFragment;
import com.quavinia.shortvideo.me.activity.BusinessVerifyActivity;
import com.quavinia.shortvideo.place.model.PlaceInfo;

import java.util.HashMap;

public class PlaceDetailActivity extends BaseActivity {

    ViewGroup mTopBar;

    TextView mTitle;

    FrameLayout mMapContainer;

    TextView mAddress;

    ImageButton mCollect;

    TextView mPlace;

    NestedScrollView mScrollView;

    FrameLayout mFrameLayout;

    TextView mVisitNum;

    MapView mapView ;

    PlaceInfo place ;

    TopicVideoListFragment videoFragment ;

    int placeId ;

    /**
     * Puts a marker at the map's current camera target, titled with the place name and with the
     * address as its snippet; mapView and place must both be set.
     */
    final void addCenterMarker() {
        LatLng centerLatlng =  mapView.getMap().getCameraPosition().target;
        MarkerOptions markerOptions = new MarkerOptions();
        Marker marker = mapView.getMap().addMarker(markerOptions);
        marker.setPosition(centerLatlng);
        marker.setTitle(place.getName());
        marker.setSnippet(place.getAddress());
    }

    private void openNavigation () {
        Intent it = new Intent(PlaceDetailActivity.this, PlaceNaviActivity.class);
        // The whole place model goes to the navigation screen under place_model.
        it.putExtra("place_model", this.place);
        startActivity(it);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_detail;
    }

    public void onClickCollect(View view){
        ApiRequest request = new ApiRequest(PlaceDetailActivity.this);
        String act = "/place/collect";
        // The endpoint is picked from the state before the toggle, and the icon flips at once
        // without waiting for the reply.
        if (mCollect.isSelected()) {
            act = "/place/uncollect";
        }
        request.setUrl(act);
        // place must already be loaded here.
        request.addParam("placeId", this.place.getId());
        RequestManager.send(request);

        mCollect.setSelected(!mCollect.isSelected());
        if (mCollect.isSelected()) {
            mCollect.setImageDrawable(this.getResources().getDrawable(R.drawable.collected));
        }else{
            mCollect.setImageDrawable(this.getResources().getDrawable(R.drawable.collect));
        }
    }

    public void onClickGetBtn(){
        Intent it = new Intent(PlaceDetailActivity.this, BusinessVerifyActivity.class);
        PlaceDetailActivity.this.startActivity(it);
    }

    public void onClickLocationContainer(View view){
        openNavigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_TRANSLUCENT_STATUS exists from KitKat on, so older devices skip it; the flag is
        // added before super.onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        super.onCreate(savedInstanceState);

        mTopBar.findViewById(R.id.top_bar_line).setVisibility(View.GONE);
        // The title starts fully transparent, the top bar color gets an alpha argument of 0, and
        // the bar's divider line is hidden.
        mTitle.setAlpha(0.0f);
        mTopBar.setBackgroundColor(ColorUtil.applyAlpha(this.getResources().getColor(R.color.color_primary_dark), 0));

        // A missing place_id gives 0, which is then sent as placeId to both the fragment and the
        // info request.
        int placeId = getIntent().getIntExtra("place_id", 0);
        // After recreation the fragment manager restores the fragment in fragment_container, so
        // adding another would stack a duplicate; the restored one is looked up instead.
        if (savedInstanceState == null) {
            videoFragment = new TopicVideoListFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, videoFragment);
            fragmentTransaction.commit();
        }else{
            videoFragment = (TopicVideoListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        // The path, params and listeners are set on both branches so that a restored fragment is
        // configured like a new one.
        videoFragment.setApiPath("/place/getVideos");
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("placeId", placeId);
        videoFragment.setParams(params);

        mFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new PlaceLayoutListener(this));
        videoFragment.setOnRefreshListener(new PlaceVideosRefreshListener(this));
        videoFragment.setOnLoadMoreListener(new PlaceVideosLoadMoreListener(this));

        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new PlaceScrollListener(this));

        ApiRequest placeRequest = new ApiRequest(this);
        placeRequest.setUrl("/place/getInfo");
        placeRequest.addParam("placeId", placeId);
        placeRequest.setResponseClass(PlaceInfo.class);
        placeRequest.setShowLoading(true);
        // The callback gets savedInstanceState along with the activity.
        placeRequest.setCallback(new PlaceInfoCallback(this, savedInstanceState));
        RequestManager.send(placeRequest);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each lifecycle forward is skipped while mapView is null, as it is until something
        // assigns it.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }
}
