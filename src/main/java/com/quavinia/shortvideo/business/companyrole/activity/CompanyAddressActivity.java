/*
 * Lets the user pick a company address on a map and returns it to the caller as text plus latitude
 * and longitude. initData sets up runtime permissions, the map, a location client and a suggestion
 * search. The first usable location fix fills the shared fields address, pt and city and centres
 * the map. A suggestion search fills the list, and picking an item or receiving a SuggestionBean
 * event overwrites address and pt and moves the single marker there. The confirm button hands
 * address and pt back through setResult and finishes.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.cityselect.CitySelectActivity;
import com.quavinia.shortvideo.business.cityselect.model.CitySelectResultBean;
import com.quavinia.shortvideo.business.companyrole.adapter.AddressSearchAdapter;
import com.quavinia.shortvideo.business.companyrole.model.SuggestionBean;
import com.quavinia.shortvideo.business.companyrole.sample.CompanyAddressContract;
import com.quavinia.shortvideo.business.companyrole.sample.CompanyAddressPresenterImpl;
import com.quavinia.shortvideo.business.companyrole.utils.PermissionUtils;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyAddressActivity extends BaseMvpActivity<CompanyAddressPresenterImpl> implements CompanyAddressContract.View {

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.my_map)
    MapView mMapView;
    /**
     * The one marker on the map; every selection path removes it before setMarker stores the
     * replacement, so only one pin shows at a time.
     */
    private Marker mMarker;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    /**
     * Created in initSearch and destroyed in onDestroy; results for requestSuggestion arrive
     * later, through the listener set in initSearch.
     */
    private SuggestionSearch suggestionSearch;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Scopes every suggestion search and is passed to the search screen. It is overwritten by the
     * location fix and by a city-selection event, and reset to this default when the fix carries
     * no city name.
     */
    private String city = "北京";
    private BDLocation bdLocation;
    private Location location;
    private AddressSearchAdapter addressSearchAdapter;
    /**
     * Static, so requestPermission asks at most once per process, even across new instances of
     * this activity.
     */
    private static boolean isPermissionRequested;

    @Override
    protected CompanyAddressPresenterImpl initPresenter() {
        return new CompanyAddressPresenterImpl(this);
    }

    /**
     * mBaiduMap must be assigned before initLocatioon starts the client, because the location
     * listener and the marker code both use it. My-location display is enabled here so the
     * position data set by the listener can be drawn.
     */
    @Override
    protected void initData() {
        // Unregistered in onDestroy, so both @Subscribe handlers only receive events while the
        // activity is alive.
        EventBus.getDefault().register(this);
        requestPermission();
        // The returned flag is ignored here; only the address-field click acts on it.
        PermissionUtils.verifyStoragePermissionsMap(this);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        initLocatioon();
        initSearch();
    }

    private void initSearch() {
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // An empty or missing result returns early, leaving whatever list is already shown
                // unchanged.
                if (suggestionResult == null
                        || suggestionResult.getAllSuggestions() == null || suggestionResult.getAllSuggestions().size() == 0) {
                    return;
                }
                for (SuggestionResult.SuggestionInfo suggestionInfo : suggestionResult.getAllSuggestions()) {
                    Log.e("TAG", "onGetSuggestionResult: " + suggestionInfo.toString());
                }
                // After the first result the adapter is reused: the current query text is set,
                // then the list data is replaced, and the click handler installed earlier stays in
                // place.
                if (addressSearchAdapter != null) {
                    addressSearchAdapter.setSearchString(etAddress.getText().toString());
                    addressSearchAdapter.replaceData(suggestionResult.getAllSuggestions());
                    return;
                }
                // First result only: builds the adapter, attaches it to the list with a linear
                // layout, and installs the item click handler once.
                addressSearchAdapter = new AddressSearchAdapter(suggestionResult.getAllSuggestions());
                addressSearchAdapter.setSearchString(etAddress.getText().toString());
                rvAddress.setLayoutManager(new LinearLayoutManager(CompanyAddressActivity.this));
                rvAddress.setAdapter(addressSearchAdapter);
                addressSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        SuggestionResult.SuggestionInfo info = (SuggestionResult.SuggestionInfo) adapter.getItem(position);
                        // pt and address are overwritten together, so confirm returns this item.
                        // The address joins city, district and key with no separator: city "A",
                        // district "B" and key "C" give "ABC".
                        pt = info.getPt();
                        address = info.getCity() + info.getDistrict() + info.getKey();
                        if (mMarker != null) {
                            mMarker.remove();
                        }
                        // If setMarker throws, setSelect is skipped and the highlight does not
                        // move. pt and address already hold the new item, and the map still
                        // recentres below.
                        try {
                            setMarker(pt, info.getKey());
                            addressSearchAdapter.setSelect(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        MapStatus.Builder builder1 = new MapStatus.Builder();
                        builder1.target(pt).zoom(18.0f);
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
                    }
                });
            }
        });
    }

    /**
     * Adds a marker with the type-3 address icon at latLng and stores it in mMarker. It then shows
     * an info window at the same point, offset -70 on the y axis, whose content is a button
     * labelled with the title padded by one space on each side.
     */
    private void setMarker(LatLng latLng, String title) throws Exception {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_address_type3);
        //绘制Marker覆盖物
        OverlayOptions options = new MarkerOptions()
                .position(latLng)
                .title(title)
                .icon(bitmap);
        mMarker = (Marker) mBaiduMap.addOverlay(options);
        Button button = new Button(getApplicationContext());
        button.setBackgroundResource(R.mipmap.icon_background_type06);
        button.setText(" " + title + " ");
        button.setTextColor(Color.BLACK);
        InfoWindow mInfoWindow = new InfoWindow(button, latLng, -70);
        // 显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
    }


    @Override
    protected void initView() {
        tvTittle.setText("公司地址");
        tvTittleHint.setText("确定");
    }

    /**
     * Null until a location fix, a list pick or a SuggestionBean event sets it; confirm refuses to
     * return a result while it is null.
     */
    private LatLng pt;
    /**
     * Sent back as the "content" extra and set by the same three paths as pt. While it is null,
     * confirm asks the user to choose an address.
     */
    private String address;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;

    /**
     * Configures GPS on, bd09ll coordinates, a 1000 ms scan span, Device_Sensors mode and address
     * lookup. Fixes therefore repeat every second until MyLocationListener stops the client after
     * the first usable one.
     */
    private void initLocatioon() {
        mLocationClient = new LocationClient(this);
        //声明LocationClientOption对象
        LocationClientOption option = new LocationClientOption();
        //注册LocationListener监听器
        //设置locationClientOption

        //打开gps
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        //开始定位
        mLocationClient.start();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_company_address;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Clicks on the five views wired by the view binding all arrive here and are dispatched by
     * view id.
     */
    @OnClick({R.id.llBack, R.id.tvTittleHint, R.id.et_address, R.id.tv_search, R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvTittleHint:
                // The checks run in order. With no address, the user is asked to pick one; with an
                // address but no point, a toast reports that location is unavailable.
                if (address != null) {
                    if (pt == null) {
                        showToast("无法定位，请开启手机定位功能");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("content", address);
                    intent.putExtra("lat", pt.latitude + "");
                    intent.putExtra("lng", pt.longitude + "");
                    // Result code 3 carries the "content", "lat" and "lng" extras. The coordinates
                    // travel as strings made by concatenating each double with "", so 39.9 becomes
                    // "39.9".
                    setResult(3, intent);
                    finish();
                } else {
                    showToast("请选择公司地址");
                }

                break;
            case R.id.et_address:
                // Opens the search screen with the current city only when the permission helper
                // returns true; otherwise a toast asks for map authorisation.
                boolean flag = PermissionUtils.verifyStoragePermissionsMap(this);
                if (flag) {
                    Intent intent = new Intent(this, CompanyAddressSearchActivity.class);
                    intent.putExtra("city", city);
                    startActivity(intent);
                } else {
                    showToast("请授权地图");
                }
                break;
            case R.id.tv_search:
                // Queries with the field's text in the current city. The result arrives
                // asynchronously in the listener from initSearch, which fills or refreshes the
                // list.
                SuggestionSearchOption option = new SuggestionSearchOption();
                option.city(city);
                option.keyword(etAddress.getText().toString());
                suggestionSearch.requestSuggestion(option);
                break;
            case R.id.tv_city:
                Intent intent = new Intent(this, CitySelectActivity.class);
                // Opens city selection with mode 1. This activity takes a chosen city only through
                // the CitySelectResultBean event in getCitySelect, not through an activity result.
                intent.putExtra("mode", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the activity's pause and resume to the map view. The null check covers the
        // field being cleared by the view binding's unbind.
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown destroys the search, unregisters the location listener and stops the client
        // (again, if the first fix already did so), drops the bus registration, and destroys the
        // map view last.
        suggestionSearch.destroy();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
        EventBus.getDefault().unregister(this);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * Receives the periodic fixes from mLocationClient. The first GPS, network or offline fix
     * wins, and the client is stopped at the end so later fixes are not handled.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //mapView 销毁后不在处理新接收的位置
            if (bdLocation == null || mMapView == null) {
                return;
            }
            // A failed fix is skipped; the client keeps running until a usable one arrives.
            int locType = bdLocation.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                return;
            }
            // Overwrites address, pt and city, which replaces an earlier list selection if the fix
            // arrives after it.
            CompanyAddressActivity.this.bdLocation = bdLocation;
            address = CompanyAddressActivity.this.bdLocation.getAddrStr();
            pt = new LatLng(CompanyAddressActivity.this.bdLocation.getLatitude(), CompanyAddressActivity.this.bdLocation.getLongitude());
            city = CompanyAddressActivity.this.bdLocation.getCity();
            Log.e(TAG, "onReceiveLocation: " + city);
            if (TextUtils.isEmpty(city)) {
                city = "北京";
            }
            tvCity.setText(city);
            // Feeds the map's my-location layer with the fix's radius, direction and position,
            // then centres on it at zoom 18.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(bdLocation.getDirection())
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();

            mBaiduMap.setMyLocationData(locData);

            MapStatus.Builder builder1 = new MapStatus.Builder();
            builder1.target(new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude())).zoom(18.0f);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
            //取消注册百度定位监听
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
    }

    /**
     * Runs only on API 23 and above, and only on the first call in the process. It collects the
     * listed permissions that are not yet granted and requests just those with request code 0; if
     * all are already granted, nothing is requested.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 23 && !isPermissionRequested) {

            isPermissionRequested = true;

            ArrayList<String> permissions = new ArrayList<>();

            String[] arr = new String[]{
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_SETTINGS,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
            };
            for (String s : arr) {
                if (checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(s);
                }
            }

            if (permissions.isEmpty()) {
                return;
            }

            requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
        }
    }

    /**
     * Puts the bean's title into the address field and re-runs the suggestion search for it in the
     * current city. If the info carries a point, it selects it as a list click does: pt,
     * concatenated address, marker and zoom 18. With no point, the field and list still update,
     * but pt and address keep their old values. No thread mode is given, so the handler runs on
     * the posting thread.
     */
    @Subscribe
    public void getAdressSuccess(SuggestionBean bean) {
        SuggestionResult.SuggestionInfo info = bean.getSuggestionInfo();
        etAddress.setText(bean.getTitle());
        SuggestionSearchOption option2 = new SuggestionSearchOption();
        option2.city(city);
        option2.keyword(etAddress.getText().toString());
        suggestionSearch.requestSuggestion(option2);
        LatLng latLng = info.getPt();
        if (latLng != null) {
            pt = latLng;
            address = info.getCity() + info.getDistrict() + info.getKey();
            if (mMarker != null) {
                mMarker.remove();
            }
            try {
                setMarker(latLng, info.getKey());
            } catch (Exception e) {
                e.printStackTrace();
            }

            MapStatus.Builder builder1 = new MapStatus.Builder();
            builder1.target(latLng).zoom(18.0f);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so tvCity can be updated directly. The new
     * city scopes later searches but does not move the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCitySelect(CitySelectResultBean bean) {
        city = bean.getCityName();
        tvCity.setText(city);
    }
}
