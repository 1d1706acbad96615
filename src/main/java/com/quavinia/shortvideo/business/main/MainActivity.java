/*
 * Hosts the bottom-tab home screen and builds either a person or a company tab set from the role
 * in the launching intent, rebuilding it when an EventBus message asks. initData sets mRole,
 * caches it, registers with EventBus and the push alias, and starts location if permitted.
 * initView builds the bar from mRole and may open a follow-up screen, and loadData handles storage
 * permission, the goto extra and the version check. The Baidu location client sends each fix to
 * the presenter until the getLocationSuccess view callback stops it.
 */
package com.quavinia.shortvideo.business.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.activity.CompanyMainActivity;
import com.quavinia.shortvideo.business.companyrole.activity.EnterpriseDataActivity;
import com.quavinia.shortvideo.business.companyrole.fragment.CompanyCenterFragment;
import com.quavinia.shortvideo.business.companyrole.model.EventModel;
import com.quavinia.shortvideo.business.companyrole.utils.PermissionUtils;
import com.quavinia.shortvideo.business.job.JobForPersonSuggestActivity;
import com.quavinia.shortvideo.business.job.JobMainFragment;
import com.quavinia.shortvideo.business.job.PositionDetailActivity;
import com.quavinia.shortvideo.business.job.model.JobEventBusModel;
import com.quavinia.shortvideo.business.login.PhoneLoginActivity;
import com.quavinia.shortvideo.business.main.sample.MainContract;
import com.quavinia.shortvideo.business.main.sample.MainPresenterImp;
import com.quavinia.shortvideo.business.message.MessageFragment;
import com.quavinia.shortvideo.business.mine.MineForPersonFragment;
import com.quavinia.shortvideo.business.personalrole.PersonInfoInputActivity;
import com.quavinia.shortvideo.business.share.ShareActivity;
import com.quavinia.shortvideo.business.video.VideoPlayMainFragment;
import com.quavinia.shortvideo.commons.AppShortCutUtil;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.commons.push.receiver.MyJPushMessageReceiver;
import com.quavinia.shortvideo.commons.push.utils.TagAliasOperatorHelper;
import com.quavinia.shortvideo.test.TestActivity;
import com.quavinia.shortvideo.videochoose.TCVideoChooseActivity;
import com.quavinia.shortvideo.videorecord.TCVideoRecordTwoActivity;
import com.next.easynavigation.constant.Anim;
import com.next.easynavigation.view.EasyNavigationBar;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.tencent.cos.xml.utils.StringUtils;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseMvpActivity<MainPresenterImp> implements MainContract.MainView {

    private static final String tag = "MainActivity";

    @BindView(R.id.tvButton)
    TextView tvButton;
    @BindView(R.id.btn_job_seeker)
    Button btnSeeker;
    @BindView(R.id.btn_recruiter)
    Button btnRecruiter;
    @BindView(R.id.btn_company_main)
    Button btnCompanyMain;
    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;

    /**
     * Arguments for MessageFragment, holding only user_role; refreshActivity rebuilds it so a new
     * fragment sees the current role.
     */
    private Bundle argMessage;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mPressedTime = 0;
    /**
     * Five tab slots against four fragments: index 2 has an empty title and the add icon in both
     * states, and it acts as the centre button that shows the add popup rather than a page.
     */
    private String[] tabTextPerson = {"首页", "职位", "", "消息", "我的"};
    private int[] normalIconPerson = {R.mipmap.icon_main_normal, R.mipmap.icon_job_normal,
            R.mipmap.icon_main_add, R.mipmap.icon_message_normal, R.mipmap.icon_mine_normal};
    private int[] selectIconPerson = {R.mipmap.icon_main_select, R.mipmap.icon_job_select,
            R.mipmap.icon_main_add, R.mipmap.icon_message_select, R.mipmap.icon_mine_select};

    /**
     * Company tab set, laid out like the person set except that slot 1 is video; its fragments are
     * ordered job, video, message, company centre.
     */
    private String[] tabTextCompany = {"首页", "视频", "", "消息", "我的"};
    private int[] normalIconCompany = {R.mipmap.icon_main_normal, R.mipmap.icon_video_normal,
            R.mipmap.icon_main_add, R.mipmap.icon_message_normal, R.mipmap.icon_mine_normal};
    private int[] selectIconCompany = {R.mipmap.icon_main_select, R.mipmap.icon_video_select,
            R.mipmap.icon_main_add, R.mipmap.icon_message_select, R.mipmap.icon_mine_select};
    /**
     * Shared by both bar builders and handed to the navigation bar; it is cleared before each
     * rebuild so fragments from a previous role do not stay.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ACache aCache;
    /**
     * Role from the launching intent, or from the cache after refreshActivity; only the two
     * value_user_role_* strings build a bar.
     */
    private String mRole = "";
    /**
     * Intent flags that make initView open a follow-up screen after the bar is built.
     */
    private boolean isSuggestIndex = false;
    private boolean isInviteIndex = false;
    /**
     * Job id read from the cache key visit_job_id; goToPositionDetailActivity passes it on as
     * job_id.
     */
    private String mJob_id = "";

    @Override
    protected MainPresenterImp initPresenter() {
        return new MainPresenterImp(this);
    }

    @Override
    protected void initData() {
        aCache = ACache.get(this);
        aCache.put("testAcache", "success");
        // Paired with the unregister in onDestroy; onMessageGet receives the EventModel posts.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        mRole = intent.getStringExtra("user_role");
        isSuggestIndex = intent.getBooleanExtra("is_suggest_index", false);
        isInviteIndex = intent.getBooleanExtra("is_invite_index", false);
        // Cached under user_role so refreshActivity can read the role back when it rebuilds the
        // tabs.
        ACache.get(context).put("user_role", mRole);
        mJob_id = aCache.getAsString("visit_job_id");
        argMessage = new Bundle();
        argMessage.putString("user_role", mRole);
        // When this check fails, location starts from onRequestPermissionsResult on
        // PermissionUtils.REQUEST_LOCATION instead.
        if (PermissionUtils.verifyStoragePermissionsMap(this)) {
            initLocatioon();
        }
        //注册极光别名
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // Sets the push alias to the cached user value and sends the request through the helper's
        // shared sequence number.
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        tagAliasBean.alias = ACache.get(this.context).getAsString("user");
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    @Override
    protected void initView() {
        // Clearing first stops a repeated initView from appending a second set of fragments.
        fragments.clear();
        // The share screen opens whatever the role is, before any bar is built.
        if (isInviteIndex) {
            startActivity(ShareActivity.class);
        }
        if ("value_user_role_person".equals(mRole)) {
            initPersonBottomBar();
            // For a person, a cached visited job id takes priority: the presenter is asked for a
            // pui id, and the suggest screen opens only when no id is cached.
            if (!StringUtils.isEmpty(mJob_id)) {
                Log.i("test_tag_my_love_video", "浏览的jobId" + mJob_id);
                presenter.getUserPuiId();
            } else if (isSuggestIndex) {
                startActivity(JobForPersonSuggestActivity.class);
            }
        } else if ("value_user_role_company".equals(mRole)) {
            // The company role gets no follow-up screen.
            initCompanyBottomBar();
        }
        // Tapping tvButton writes one line at each log level plus the log file directory, then
        // opens TestActivity.
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v(tag, "这是一个v级日记");
                Log.d(tag, "这是一个d级日记");
                Log.i(tag, "这是一个i级日记");
                Log.w(tag, "这是一个w级日记");
                Log.e(tag, "这是一个e级日记");
                Log.d(tag, "文件日志的目录：" + "/Android/data/" + getPackageName() + "/cache" + "/log");
                Intent intent = new Intent(MainActivity.this, TestActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {
        // Requests storage access; its request code 4097 falls to the default branch of
        // onRequestPermissionsResult.
        checkRedStoragePermission();
        // The goto extra defaults to 0, and only 2 is acted on: it opens the recorder, the same
        // action as EventModel code 12.
        switch (getIntent().getIntExtra("goto",0)){
            case 2:
                ToastUtils.showShort(context, "拍视频");
                startActivity(new Intent(MainActivity.this, TCVideoRecordTwoActivity.class));
                break;
        }
        // The version check runs on every load, whatever the goto value.
        presenter.checkVersionCode();
    }

    /**
     * Builds the person bar, with home video, jobs, the add button, messages and mine. It gives
     * four fragments for five slots, because slot 2 is the add button, and calls setColor first to
     * match tab 0.
     */
    private void initPersonBottomBar() {
        setColor();
        fragments.add(new VideoPlayMainFragment());
        fragments.add(new JobMainFragment());
        fragments.add(MessageFragment.newInstance(argMessage));
        fragments.add(new MineForPersonFragment());
        navigationBar.titleItems(tabTextPerson)
                .navigationHeight(47)
                .normalIconItems(normalIconPerson)
                .selectIconItems(selectIconPerson)
                .iconSize(23)
                .hasPadding(true)
                .tabTextSize(10)
                .tabTextTop(2)
                .addSelectTextColor(getResources().getColor(R.color.COLOR_3A74ED))
                .addNormalTextColor(getResources().getColor(R.color.COLOR_B1C3EE))
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .addLayoutRule(1)
                .addAlignBottom(true)
                .addLayoutHeight(47)
                .addLayoutBottom(2)
                .smoothScroll(true)
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        // Positions count all five slots, including the add button at 2. Tab 0
                        // calls setColor and the others call setColorWhirt; the jobs tab also
                        // posts a refresh_data JobEventBusModel each time it is clicked.
                        switch (position) {
                            case 0:
                                setColor();
                                break;
                            case 1:
                                setColorWhirt();
                                EventBus.getDefault().post(new JobEventBusModel("refresh_data"));
                                break;
                            case 2:
                                // Shows the popup from addViewStyle; the popup's own views hide it
                                // again.
                                navigationBar.getAddLayout().setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                setColorWhirt();
                                break;
                            case 4:
                                setColorWhirt();
                                break;
                        }
                        return false;
                    }
                })
                .mode(1)
                .anim(Anim.ZoomIn)//tab切换的动画
                .addIconSize(41)
                .build();
        // The popup is attached after build. refreshActivity calls this builder again, so each
        // rebuild inflates a new popup.
        navigationBar.setAddViewLayout(addViewStyle());
    }

    /**
     * Company variant, with the job list first and video second; unlike the person bar it does not
     * call setColor up front.
     */
    private void initCompanyBottomBar() {
        fragments.add(new JobMainFragment());
        fragments.add(new VideoPlayMainFragment());
        fragments.add(MessageFragment.newInstance(argMessage));
        fragments.add(new CompanyCenterFragment());
        navigationBar.titleItems(tabTextCompany)
                .navigationHeight(47)
                .normalIconItems(normalIconCompany)
                .selectIconItems(selectIconCompany)
                .iconSize(23)
                .tabTextSize(10)
                .tabTextTop(2)
                .addSelectTextColor(getResources().getColor(R.color.COLOR_3A74ED))
                .addNormalTextColor(getResources().getColor(R.color.COLOR_B1C3EE))
                .hasPadding(true)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .addLayoutRule(1)
                .addAlignBottom(true)
                .addLayoutHeight(47)
                .addLayoutBottom(2)
                .smoothScroll(true)
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        // Here slot 0 is jobs and posts refresh_data, slot 1 is video and calls
                        // setColor, and slot 4 posts refresh_data_mine.
                        switch (position) {
                            case 0:
                                setColorWhirt();
                                EventBus.getDefault().post(new JobEventBusModel("refresh_data"));
                                break;
                            case 1:
                                setColor();
                                break;
                            case 2:
                                navigationBar.getAddLayout().setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                setColorWhirt();
                                break;
                            case 4:
                                setColorWhirt();
                                EventBus.getDefault().post(new JobEventBusModel("refresh_data_mine"));
                                break;
                        }
                        return false;
                    }
                })
                .mode(1)
                .anim(Anim.ZoomIn)//tab切换的动画
                .addIconSize(41)
                .build();
        navigationBar.setAddViewLayout(addViewStyle());
    }

    /**
     * Inflates the add popup. Record and local open the recorder or the video picker and then hide
     * the popup; a tap on rlAll only hides it.
     */
    private View addViewStyle() {
        ViewGroup addView = (ViewGroup) View.inflate(this, R.layout.layout_main_add_view, null);
        TextView tvRecord = addView.findViewById(R.id.tvRecord);
        TextView tvLocal = addView.findViewById(R.id.tvLocal);
        RelativeLayout rlAll = addView.findViewById(R.id.rlAll);
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent recordIntent = new Intent(MainActivity.this, TCVideoRecordTwoActivity.class);
                startActivity(recordIntent);
                navigationBar.getAddLayout().setVisibility(View.GONE);
            }
        });
        tvLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent localIntent = new Intent(MainActivity.this, TCVideoChooseActivity.class);
                startActivity(localIntent);
                navigationBar.getAddLayout().setVisibility(View.GONE);
            }
        });
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationBar.getAddLayout().setVisibility(View.GONE);
            }
        });
        return addView;
    }

    /**
     * Requests read and write storage together when either one is missing. If the system says a
     * rationale should be shown for read access, which means the user declined before, nothing is
     * requested and nothing is shown.
     */
    private void checkRedStoragePermission() {
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        4097);
            }
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to its natural orientation, ignoring the sensor, once super.onCreate
        // has run.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }

    @OnClick({R.id.btn_job_seeker, R.id.btn_recruiter, R.id.btn_Login, R.id.btn_company_main})
    public void onViewClicked(View view) {
        // Routes the four bound buttons to their screens; btn_Login has no field and is bound only
        // for this handler.
        switch (view.getId()) {
            case R.id.btn_job_seeker:
                Toast.makeText(MainActivity.this, "btn_job_seeker", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(MainActivity.this, PersonInfoInputActivity.class));
                break;
            case R.id.btn_recruiter:
                startActivity(new Intent(MainActivity.this, EnterpriseDataActivity.class));
                break;

            case R.id.btn_company_main:
                startActivity(new Intent(MainActivity.this, CompanyMainActivity.class));
                break;

            case R.id.btn_Login:
                startActivity(new Intent(MainActivity.this, PhoneLoginActivity.class));
                break;
        }
    }

    @Subscribe
    public void onMessageGet(EventModel eventModel) {
        // Codes other than 11, 12 and 100 are ignored. Code 11 selects the first tab, 100 rebuilds
        // the bar for the cached role, and 12 opens the recorder like goto=2.
        int code = eventModel.getCode();
        switch (code) {
            case 11:
                navigationBar.selectTab(0);
                break;
            case 100:
                android.util.Log.e(TAG, "onMessageGet:  refreshActivity");
                refreshActivity();
                break;
            case 12:
                ToastUtils.showShort(context, "拍视频");
                startActivity(new Intent(MainActivity.this, TCVideoRecordTwoActivity.class));
                break;
        }
    }

    /**
     * Reads the role from the cache rather than the intent, so the value the cache holds now takes
     * effect. Both fragment lists are cleared before a builder appends to them, and
     * buildNavigation then re-renders the bar. An unknown role leaves the lists empty but still
     * rebuilds.
     */
    private void refreshActivity() {
        mRole = aCache.getAsString("user_role");
        argMessage = new Bundle();
        argMessage.putString("user_role", mRole);
        android.util.Log.e(TAG, "refreshActivity: " + mRole);
        fragments.clear();
        navigationBar.getFragmentList().clear();
        if ("value_user_role_person".equals(mRole)) {
            initPersonBottomBar();
        } else if ("value_user_role_company".equals(mRole)) {
            initCompanyBottomBar();
        }
        navigationBar.buildNavigation();
    }

    /**
     * Each fix sends latitude and longitude as strings, with the cached token, to the presenter;
     * null fixes are dropped. With a 1000 ms scan span this repeats until getLocationSuccess stops
     * the client.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null == location) {
                return;
            }
            android.util.Log.e(TAG, "onReceiveLocation: " + location.getLatitude() + "," + location.getLongitude());
            presenter.setPointLocation("" + location.getLatitude(), "" + location.getLongitude(), ACache.get(MainActivity.this).getToken());

        }
    }

    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;

    /**
     * Starts repeated Baidu location with GPS on, device-sensor mode, bd09ll coordinates and
     * address info. It is reached from initData when the permission check passes, or from the
     * REQUEST_LOCATION permission result.
     */
    private void initLocatioon() {
        //声明LocationClient类
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);//设置发起定位请求的间隔
        option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);//设置定位模式
        option.setIsNeedAddress(true);//设置需要地址信息
        mLocationClient.setLocOption(option);
        //注册监听函数
        myLocationListener = new MyLocationListener();

        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }

    @Override
    public void getLocationSuccess() {
        mLocationClient.unRegisterLocationListener(myLocationListener);
        mLocationClient.stop();
    }

    @Override
    public void goToPositionDetailActivity(String puiId) {
        Intent intent = new Intent(context, PositionDetailActivity.class);
        intent.putExtra("pui_id", puiId);
        intent.putExtra("job_id", mJob_id);
        intent.putExtra("is_form_visitor", true);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Location starts once the first permission in the request is granted.
            case PermissionUtils.REQUEST_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocatioon();
                }
                break;
            default:
                // Other request codes, such as the storage request, are left to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the static unread push count and the launcher badge on each return to this
        // screen; it is skipped when the count is already 0.
        if (MyJPushMessageReceiver.count != 0) {
            MyJPushMessageReceiver.count = 0;
            AppShortCutUtil.setCount(MyJPushMessageReceiver.count, MainActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client exists only if location was started, hence the null check before
        // stopping it.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
    }

    public EasyNavigationBar getNavigationBar() {
        return navigationBar;
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. A first press at t=10000 shows the toast and
        // stores 10000. A second press at 11500 (1500 later) finishes and ends the process, while
        // one at 12500 (2500 later) shows the toast again and restarts the window.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - mPressedTime) > 2000) {
            ToastUtils.showShort(context, "再按一次退出程序");
            mPressedTime = currentTime;
        } else {
            this.finish();
            System.exit(0);
        }
    }

}
