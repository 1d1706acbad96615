/*
 * Shows one job posting, switches it between open and closed, and puts its place on a Baidu map.
 * The screen is first filled from the JobMListBean passed under the "position" extra. loadData
 * then asks the presenter for full details, and getDetialMessageSuccess redraws the same views
 * from the response. The map gets a single location fix and a marker with an info window for each
 * coordinate pair that is present. The open/closed value lives in job_status: clicks send the
 * flipped value through the presenter, and only saveJobStatusSuccess flips the local copy and the
 * button label. The screen is registered on EventBus from initData to onDestroy, so other screens
 * can close it or make it reload.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.baidu.mapapi.model.LatLng;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.adapter.WelfareAdapter;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.model.JobDetialRepanseBean;
import com.quavinia.shortvideo.business.companyrole.model.JobDetileRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.JobMListBean;
import com.quavinia.shortvideo.business.companyrole.model.SaveJobStatusRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.WelfareModel;
import com.quavinia.shortvideo.business.companyrole.sample.PositionDetailsContract;
import com.quavinia.shortvideo.business.companyrole.sample.PositionDetailsPresenterImpl;
import com.quavinia.shortvideo.commons.CommonMap;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.uuzuche.lib_zxing.DisplayUtil;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the presenter's view contract: the presenter calls back into getDetialMessageSuccess,
 * saveJobStatusSuccess and warnSuccess.
 */
public class PositionDetails2Activity extends BaseMvpActivity<PositionDetailsPresenterImpl> implements PositionDetailsContract.View {

    @BindView(R.id.img_company_header)
    ImageView imgCompanyHeader;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.rv_welfare)
    RecyclerView rvWelfare;
    @BindView(R.id.tv_company_disc)
    TextView tvCompanyDisc;
    @BindView(R.id.img_go)
    ImageView imgGo;
    @BindView(R.id.layout_company)
    RelativeLayout layoutCompany;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.btn_iwantto)
    Button btnIwantto;
    @BindView(R.id.tv_link_num)
    TextView tvLinkNum;
    @BindView(R.id.btn_link)
    Button btnLink;
    @BindView(R.id.tv_saraly)
    TextView tvSaraly;
    @BindView(R.id.fl_lable)
    FlowLayout flLable;
    @BindView(R.id.tv_interest_num)
    TextView tvInterestNum;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.progress_job)
    ProgressBar progressJob;
    @BindView(R.id.tv_job_saraly)
    TextView tvJobSaraly;
    @BindView(R.id.tv_job_address)
    TextView tvJobAddress;
    @BindView(R.id.tv_job_edu)
    TextView tvJobEdu;
    @BindView(R.id.tv_job_exp)
    TextView tvJobExp;
    @BindView(R.id.tv_job_details)
    TextView tvJobDetails;
    @BindView(R.id.tv_job_discribe)
    TextView tvJobDiscribe;
    @BindView(R.id.progress_job_discribe)
    ProgressBar progressJobDiscribe;
    @BindView(R.id.my_map)
    MapView myMap;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_num)
    TextView tvAddressNum;
    @BindView(R.id.progress_adress)
    ProgressBar progressAdress;
    @BindView(R.id.layout_no_video)
    LinearLayout layoutNoVideo;
    @BindView(R.id.vp_video)
    ViewPager vpVideo;
    @BindView(R.id.progress_cricle)
    CircleProgressBar progressCricle;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.tv_position_num)
    TextView tvPositionNum;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.progress_saraly)
    ProgressBar progressSaraly;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_position_details2;
    }

    private WelfareAdapter welfareAdapter;
    /**
     * The adapter is built on this same list, so clearing and refilling it and then calling
     * notifyDataSetChanged is how the welfare grid is updated.
     */
    private List<WelfareModel> data = new ArrayList<>();
    /**
     * The token for every request is read from this cache under the key "token" each time, not
     * stored in a field.
     */
    private ACache aCache;

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, so onMessageGet only gets events while this
        // screen is alive.
        EventBus.getDefault().register(this);
        tvTittle.setText("职位详情");
        // Welfare tags are laid out four per row.
        rvWelfare.setLayoutManager(new GridLayoutManager(this, 4));
        welfareAdapter = new WelfareAdapter(data);
        rvWelfare.setAdapter(welfareAdapter);
        // getParcelableExtra gives null when the extra is missing. initView then skips all its
        // text filling, and later code that uses this bean expects it to be present.
        jobMListBean = getIntent().getParcelableExtra("position");
        requestPermission();
        aCache = ACache.get(this);
    }

    private JobMListBean jobMListBean;

    @Override
    protected void initView() {

        // mBaiduMap must be set before initLocatioon starts the client, because MyLocationListener
        // writes into it.
        mBaiduMap = myMap.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        initLocatioon();
        if (jobMListBean != null) {
            // The job count is looked up as text in a shared map. No entry or an empty one leaves
            // just the title. A value longer than three characters becomes "10+", for example
            // "Title 10+". Otherwise the value is added with the 人 suffix, so "5" gives "Title
            // 5人".
            String s = CommonMap.JOB_NUM_MAP.get(jobMListBean.getJob_num());
            if (TextUtils.isEmpty(s)) {
                tvJobName.setText(jobMListBean.getJob_title_name());
            } else {
                if (s.length() > 3) {
                    tvJobName.setText(jobMListBean.getJob_title_name() + " " + 10 + "+");

                } else {
                    tvJobName.setText(jobMListBean.getJob_title_name() + " " + s + "人");

                }
            }
            // Salary is shown as start name, a dash, then end name, both in the header and in the
            // job section.
            tvSaraly.setText(jobMListBean.getJob_pay_start_name() + "-" + jobMListBean.getJob_pay_end_name());
            tvJobSaraly.setText(jobMListBean.getJob_pay_start_name() + "-" + jobMListBean.getJob_pay_end_name());
            tvJobAddress.setText(jobMListBean.getJob_address());
            tvJobEdu.setText(jobMListBean.getJob_edu_name());
            tvJobExp.setText(jobMListBean.getJob_exp_name());
            tvAddress.setText(jobMListBean.getJob_address());
            tvJobDetails.setText(jobMListBean.getJob_describe());
            tvCompanyName.setText(jobMListBean.getJob_com_name());

            // Coordinates come as strings. A value Double.valueOf cannot parse throws, the catch
            // prints it, and no marker is placed.
            if (!TextUtils.isEmpty(jobMListBean.getJob_address_lat()) && !TextUtils.isEmpty(jobMListBean.getJob_address_lng())) {
                try {
                    setMarker(new LatLng(Double.valueOf(jobMListBean.getJob_address_lat()), Double.valueOf(jobMListBean.getJob_address_lng())),
                            jobMListBean.getJob_address());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Status 1 gets the close label and every other value gets the open label. The same
            // rule decides what btn_link does on click.
            job_status = jobMListBean.getJob_status();
            if (job_status == 1) {
                btnLink.setText("关闭职位");
            } else {
                btnLink.setText("打开职位");
            }


        }


    }

    @Override
    protected void loadData() {
        // Needs jobMListBean from the intent. The request sends the token, job id and ut id; the
        // answer arrives in getDetialMessageSuccess.
        presenter.getDetialMessage(new JobDetileRequestBean(aCache.getAsString("token"), jobMListBean.getJob_id(),jobMListBean.getUt_id()));
    }

    private void initLocatioon() {
        //声明LocationClient类

        mLocationClient = new LocationClient(this);

        // GPS is on, coordinates use the bd09ll type, and the address is asked for, so BDLocation
        // can report the address string and city.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(1000);
        //设置定位模式：仅设备
        option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
        //需要地址信息
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        myLocationListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(myLocationListener);
        // 开启定位
        mLocationClient.start();
    }

    @Override
    protected PositionDetailsPresenterImpl initPresenter() {
        return new PositionDetailsPresenterImpl(PositionDetails2Activity.this);
    }
    /**
     * Set by MyLocationListener on each accepted fix: the point, the raw location, city and
     * address string.
     */
    private LatLng pt;
    private BDLocation bdLocation;
    private String city;
    private String address;
    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Takes the first usable fix: it draws the my-location dot, centers the map there at zoom
         * 18, and then detaches itself.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            // map view 销毁后不在处理新接收的位置
            if (location == null || myMap == null) {
                return;
            }
            bdLocation = location;
            address = bdLocation.getAddrStr();
            pt = new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude());
            city = bdLocation.getCity();
            // Accuracy radius and direction from the fix set the size and heading of the
            // my-location dot.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(location.getLatitude(),
                    location.getLongitude())).zoom(18.0f);

            // 移动地图到当前位置并缩放
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                    .build()));

            // 只定位一次
            mLocationClient.unRegisterLocationListener(myLocationListener);

            mLocationClient.stop();
        }
    }

    private BaiduMap mBaiduMap;
    private Marker mMarker;

    /**
     * Each call adds a new marker overlay and shows an info window at the same point. mMarker
     * keeps only the newest marker, so after initView and the detail response two markers may be
     * on the map.
     */
    private void setMarker(LatLng latLng, String message) {

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_address_type3);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .title(message)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mMarker = (Marker) mBaiduMap.addOverlay(option);

        // A plain Button is the info window's content. Spaces pad the text on both sides, and 5 dp
        // of bottom padding sits over the background image.
        Button button = new Button(getApplicationContext());
        button.setBackgroundResource(R.mipmap.icon_background_type06);
        button.setText(" " + message + " ");
        button.setPadding(0, 0, 0, DisplayUtil.dip2px(this, 5));
        button.setTextColor(Color.BLACK);
        // The window is shifted by -70 on the y axis from the marker position so it does not cover
        // the marker icon.
        InfoWindow mInfoWindow = new InfoWindow(button, latLng, -70);
//显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);


    }

    /**
     * Static, so the permission prompt runs at most once while the class stays loaded, even across
     * new instances of this screen.
     */
    private static boolean isPermissionRequested;

    private void requestPermission() {
        // Below API 23 permissions are granted at install, so nothing is asked.
        if (Build.VERSION.SDK_INT >= 23 && !isPermissionRequested) {
            isPermissionRequested = true;

            ArrayList<String> permissions = new ArrayList<>();

            String[] perm = {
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
                    Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
            };
            // Only the permissions not yet granted are collected. If all are granted, no dialog
            // appears.
            for (String e : perm) {
                if (checkSelfPermission(e) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(e);
                }
            }
            if (permissions.isEmpty()) {
                return;
            }
            String[] requestPermissions = new String[permissions.size()];
            permissions.toArray(requestPermissions);
            // Request code 0 is used for the one batch request.
            requestPermissions(requestPermissions, 0);
        }
    }

    /**
     * Binds the click handler for the company row, the link and edit buttons, and back.
     */
    @OnClick({R.id.layout_company, R.id.btn_iwantto, R.id.btn_link, R.id.llBack, R.id.btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_company:
                Intent intent = new Intent(PositionDetails2Activity.this, CompanyMainActivity.class);
                // The company id is turned into a String by concatenation before it is passed on.
                intent.putExtra("companyId", jobMListBean.getCom_info_id() + "");
                startActivity(intent);
                break;
            case R.id.btn_link:
                // Closing an open job (status 1) first shows the presenter's warning dialog, which
                // leads to warnSuccess and then changeStatus. Opening a job sends the request at
                // once.
                if (job_status == 1) {
                    presenter.showWarnDialog(this);
                } else {
                    changeStatus();
                }
                break;
            case R.id.llBack:
                finish();
                break;
            case R.id.btn_edit:
                // Opens the posting editor with status 2 and the same bean, so the editor starts
                // from this job's data.
                Intent intent2 = new Intent(this, JobPostedActivity.class);
                intent2.putExtra("status", 2);
                intent2.putExtra("position", jobMListBean);
                startActivity(intent2);
                break;
        }
    }

    private void changeStatus() {
        SaveJobStatusRequestBean saveJobStatusRequestBean = new SaveJobStatusRequestBean();
        saveJobStatusRequestBean.setJob_id(jobMListBean.getJob_id() + "");

        // Sends the flipped status: 1 becomes 2, and 2 or any other value becomes 1. The local
        // job_status is not changed until saveJobStatusSuccess.
        saveJobStatusRequestBean.setJob_status(job_status == 1 ? 2 : 1);
        saveJobStatusRequestBean.setToken(aCache.getAsString("token"));
        presenter.saveJobStatus(saveJobStatusRequestBean);
    }

    /**
     * Starts as the bean's job_status and is changed only by saveJobStatusSuccess. Every value
     * other than 1 counts as closed.
     */
    private int job_status;

    @Override
    public void saveJobStatusSuccess() {
        // Flips against the current local value, which matches what changeStatus sent. Example: 1
        // becomes 2 and the label changes to open.
        if (job_status == 1) {
            job_status = 2;
            btnLink.setText("打开职位");
            showToast("关闭职位成功");
        } else {
            job_status = 1;
            btnLink.setText("关闭职位");
            showToast("打开职位成功");
        }

    }

    @Override
    public void warnSuccess() {
        changeStatus();

    }


    @Override
    public void getDetialMessageSuccess(JobDetialRepanseBean jobDetialRepanseBean) {
        // Repeats initView's title rule with the server's data, then also fills the company logo,
        // welfare tags and a company marker. tvJobSaraly is not touched here, so it keeps the
        // value from initView.
        JobDetialRepanseBean.ComJobBean comJobBean = jobDetialRepanseBean.getComJob();
        String s = CommonMap.JOB_NUM_MAP.get(comJobBean.getJob_num());
        if (TextUtils.isEmpty(s)) {
            tvJobName.setText(comJobBean.getJob_title_name());
        } else {
            if (s.length() > 3) {
                tvJobName.setText(comJobBean.getJob_title_name() + " " + 10 + "+");

            } else {
                tvJobName.setText(comJobBean.getJob_title_name() + " " + s + "人");

            }

        }
        tvSaraly.setText(comJobBean.getJob_pay_start_name() + "-" + comJobBean.getJob_pay_end_name());
        tvJobAddress.setText(comJobBean.getJob_address());
        tvJobEdu.setText(comJobBean.getJob_edu_name());
        tvJobExp.setText(comJobBean.getJob_exp_name());
        tvAddress.setText(comJobBean.getJob_address());
        // The company description line is filled with the job address.
        tvCompanyDisc.setText(comJobBean.getJob_address());
        tvJobDetails.setText(comJobBean.getJob_describe());
        tvCompanyName.setText(comJobBean.getCom_company_name());

        // Loads the company logo with corners rounded to 5 dp.
        ImageLoader.loadRoundImage(imgCompanyHeader, comJobBean.getCom_info_logo(), DisplayUtil.dip2px(this, 5));

        String welfare_name = comJobBean.getWelfare_name();
        if (!TextUtils.isEmpty(welfare_name)) {
            // Welfare names come as one comma-separated string, so "a,b,c" gives three tags. An
            // empty or null string leaves the grid as it was instead of clearing it.
            String[] split = welfare_name.split(",");
            data.clear();
            for (int i = 0; i < split.length; i++) {
                data.add(new WelfareModel(split[i]));
            }
            welfareAdapter.notifyDataSetChanged();
        }

        String com_info_address_lat = comJobBean.getCom_info_address_lat();
        String com_info_address_lng = comJobBean.getCom_info_address_lng();
        String com_info_address = comJobBean.getCom_info_address();
        // The company coordinates are parsed here without a try/catch, unlike the job coordinates
        // in initView.
        if (!TextUtils.isEmpty(com_info_address_lat) && !TextUtils.isEmpty(com_info_address_lng)) {
            setMarker(new LatLng(Double.valueOf(com_info_address_lat), Double.valueOf(com_info_address_lng)), com_info_address);
        }
    }

    @Subscribe
    public void onMessageGet(EventModel eventModel) {
        // Code 2 closes this screen and code 41 asks again for the details with the same token and
        // ids. All other codes are ignored.
        if (eventModel.getCode() == 2) {
            finish();
        } else if (eventModel.getCode() == 41) {
            presenter.getDetialMessage(new JobDetileRequestBean(aCache.getAsString("token"), jobMListBean.getJob_id(),jobMListBean.getUt_id()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the activity lifecycle to the MapView, as the Baidu map SDK requires.
        if (myMap != null) {
            myMap.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (myMap != null) {
            myMap.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted while this screen is still registered, so it reaches this screen
        // too, where code 1 is ignored by onMessageGet. It is then unregistered.
        EventBus.getDefault().post(new EventModel(1));
        EventBus.getDefault().unregister(this);
        // The location client is stopped here in case the one-shot fix never arrived to stop it.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
        if (myMap != null) {
            // The MapView is destroyed last. A late location callback then finds nothing to draw
            // on, because onReceiveLocation only checks whether the myMap field is null.
            myMap.onDestroy();
        }
    }

}
