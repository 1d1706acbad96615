/*
 * Splash screen that waits three seconds and then opens the screen that fits the cached user role.
 * Visitors and unrecognized roles go to the visitor video player, while job seekers and companies
 * go to MainActivity. During the wait it may get one location fix from Baidu's LocationClient and
 * keep it in ACache and in fields that the jump passes to the visitor player. onCreate also seeds
 * cache defaults, plays a greeting sound and clears the push message count. A static Handler
 * holding a weak reference performs the delayed jump.
 */
package com.quavinia.shortvideo.business.launch;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.utils.PermissionUtils;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.commons.AppShortCutUtil;
import com.quavinia.shortvideo.commons.Constants;
import com.quavinia.shortvideo.commons.SoundPlayUtil;
import com.quavinia.shortvideo.commons.push.receiver.MyJPushMessageReceiver;
import com.quavinia.shortvideo.videoplay.VisitorVideoPlayerActivity;
import com.tencent.cos.xml.utils.StringUtils;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.logUtils.Log;

import java.lang.ref.WeakReference;

/**
 * 欢迎界面
 */
public class LunchAppActivity extends Activity {


    /**
     * 欢迎界面3S
     */
    private static final int START_LOGIN = 2873;
    /**
     * Holds the activity only weakly, so a message still queued after the activity is gone finds
     * null and does nothing.
     */
    private final MyHandler mHandler = new MyHandler(this);
    private ACache aCache;
    /**
     * 判断是否是求职者还是企业还是游客
     */
    private String mRole = "";

    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;
    /**
     * These stay empty until a usable fix arrives; if none has arrived within the three-second
     * wait, the visitor player receives empty strings.
     */
    private String lat = "";
    private String lng = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aCache = ACache.get(this);
        Log.i("test_tag_my_love_video", "token:" + aCache.getAsString("token"));
        // 获取权限与获取定位
        if (PermissionUtils.verifyStoragePermissionsMap(this)) {
            // Location starts right away only when the permission check passes; otherwise it can
            // still start later from onRequestPermissionsResult once REQUEST_LOCATION is granted.
            initLocatioon();
        }
        /**
         *解决启动两次的问题
         *1.当前activity不是任务栈的根
         *2.当前activity包含launcher的category
         *3.当前activity的action是MAIN
         */
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            // Returning here skips posting the delayed message, so this duplicate instance never
            // performs the jump and the existing task carries on.
            finish();
            return;
        }
        //去掉信息栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //首次进入应用，把已看视频的数量设为0
        if (StringUtils.isEmpty(aCache.getAsString("has_look_video_num"))) {
            // The counter is seeded only when it is missing or empty, so an existing count
            // survives later launches.
            aCache.put("has_look_video_num", "0");
        }

        mRole = aCache.getAsString("user_role");
        // A missing role means the user is treated as a visitor; any other unrecognized value is
        // handled by the fallback branch in jumpToMainActivity.
        if (mRole == null) {
            //游客
            mRole = "value_user_role_visitor";
        }
        // Clears any job id left over from an earlier run by storing an empty string.
        aCache.put("visit_job_id", "");
        //播放语音
        SoundPlayUtil.playByMedia(LunchAppActivity.this, R.raw.hello);

        //启动Handler，3S进行跳转
        Message handlerMsg = Message.obtain();
        // handleMessage does not read arg1, so any message reaching this handler triggers the
        // jump.
        handlerMsg.arg1 = START_LOGIN;

        mHandler.sendMessageDelayed(handlerMsg, 3000);
        //  设置当前的消息数量
        if (MyJPushMessageReceiver.count != 0) {
            // Only when the static unread push count is non-zero is it reset and the zero passed
            // to the app shortcut through AppShortCutUtil.
            MyJPushMessageReceiver.count = 0;
            AppShortCutUtil.setCount(MyJPushMessageReceiver.count, this);
        }
    }


    /**
     * Picks the destination from mRole and finishes the splash so it does not stay behind the new
     * screen. For example, mRole "value_user_role_company" opens MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP and that role as the user_role extra.
     */
    private void jumpToMainActivity() {
        Intent intent = new Intent();
        if (mRole.equals("value_user_role_visitor")) {
            intent.setClass(this, VisitorVideoPlayerActivity.class);
            intent.putExtra("lat", lat == null ? "" : lat);
            intent.putExtra("lng", lng == null ? "" : lng);
            intent.putExtra("user_role", "value_user_role_visitor");
        } else if (mRole.equals("value_user_role_person")) {
            intent.setClass(this, MainActivity.class);
            intent.putExtra("user_role", "value_user_role_person");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (mRole.equals("value_user_role_company")) {
            intent.setClass(this, MainActivity.class);
            intent.putExtra("user_role", "value_user_role_company");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            // An unrecognized role is rewritten to visitor in the cache, so later launches take
            // the visitor branch directly.
            aCache.put("user_role", "value_user_role_visitor");
            intent.setClass(this, VisitorVideoPlayerActivity.class);
            intent.putExtra("lat", lat == null ? "" : lat);
            intent.putExtra("lng", lng == null ? "" : lng);
            intent.putExtra("user_role", "value_user_role_visitor");
        }
        startActivity(intent);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every event for the back key, both press and release, so the splash cannot be
        // dismissed before the jump.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<LunchAppActivity> mActivity;

        public MyHandler(LunchAppActivity activity) {
            mActivity = new WeakReference<LunchAppActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LunchAppActivity activity = mActivity.get();
            if (activity != null) {
                activity.jumpToMainActivity();
            }
        }
    }

    //动态获取定位
    private void initLocatioon() {
        //定位初始化
        mLocationClient = new LocationClient(this);
        // Turns on GPS, asks for bd09ll coordinates with address details, and requests a fix every
        // 1000 ms; the listener unregisters and stops the client after the first usable fix.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        //设置定位模式，LocationMode. Device_Sensors：仅使用设备
        option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        myLocationListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(myLocationListener);
        //开启定位
        mLocationClient.start();

    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            if (bdLocation == null) {
                return;
            }
            // Null results and any fix type other than GPS, network or offline are ignored, so the
            // client keeps polling until a usable fix arrives.
            int locType = bdLocation.getLocType();
            if (locType != BDLocation.TypeGpsLocation
                    && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                return;
            }
            // Coordinates are stored as strings made by concatenation, e.g. 39.9 becomes "39.9".
            // They are also cached under "lat" and "lng" for later screens, with the fix's city, which
            // the same-city list waits for (SUCCESS_GET_CITY).
            lat = bdLocation.getLatitude() + "";
            lng = bdLocation.getLongitude() + "";
            android.util.Log.e("location", "onReceiveLocation: " + bdLocation.getLatitude() + "," + bdLocation.getLongitude());
            ACache.get(getApplicationContext()).put("lat", lat);
            ACache.get(getApplicationContext()).put("lng", lng);
            ACache.get(getApplicationContext()).put(Constants.CITY_NAME, bdLocation.getCity());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("SUCCESS_GET_CITY"));
            //停止定位服务
            //一次定位
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PermissionUtils.REQUEST_LOCATION) {//定位
            // Location starts only when at least one result came back and the first one is
            // granted; other request codes fall through to the default handling.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocatioon();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
