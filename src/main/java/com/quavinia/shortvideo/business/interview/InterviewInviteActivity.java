/*
 * Shows one interview invitation and lets the user accept or decline it, dial the contact, get
 * transit directions to the job address, or open the position's detail page. initData reads the
 * interview id and starts a location request, and loadData then asks the presenter for the
 * invitation details. getInterviewSucc fills the views and stores the ids, phone number and
 * destination coordinates that onViewClicked later reads. The location listener stores the first
 * device fix and then stops the client. Navigation works only after both the job coordinates and
 * that fix have arrived, and the order in which they arrive does not matter.
 */
package com.quavinia.shortvideo.business.interview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.interview.model.response.InterviewMessageResponseBean;
import com.quavinia.shortvideo.business.interview.sample.InterviewInviteContract;
import com.quavinia.shortvideo.business.interview.sample.InterviewInvitePresenterImp;
import com.quavinia.shortvideo.business.job.PositionDetailActivity;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.tencent.cos.xml.utils.StringUtils;

public class InterviewInviteActivity extends BaseMvpActivity<InterviewInvitePresenterImp> implements InterviewInviteContract.InterviewInviteView {

    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvInterviewStatus)
    TextView tvInterviewStatus;
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.layout_ok)
    LinearLayout layout_ok;
    @BindView(R.id.layout_cancle)
    LinearLayout layout_cancle;

    /**
     * Holds -1 when the intent has no "message_interview_id" extra, and that value is still sent
     * to the presenter as "-1".
     */
    private int mInterviewId;
    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;
    /**
     * The device position from the first location fix. It stays null until MyLocationListener
     * receives a non-null location.
     */
    private LatLng locationLatLng;
    /**
     * The job address coordinates parsed from the invitation details. It stays null when parsing
     * fails or the details have not loaded.
     */
    private LatLng latLng;

    /**
     * info_id is the invitation id sent back for accept or decline, and job_id and pui_id go to
     * the position detail page. All three are 0 until getInterviewSucc runs, so an earlier click
     * sends "0".
     */
    private int info_id;
    private int job_id;
    private int pui_id;

    private String phone;

    @Override
    protected InterviewInvitePresenterImp initPresenter() {
        return new InterviewInvitePresenterImp(this);
    }

    @Override
    protected void initData() {
        mInterviewId = getIntent().getIntExtra("message_interview_id", -1);

        // Location starts here, before loadData, so the fix can arrive while the details are still
        // loading.
        initLocatioon();
    }


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_interview_invite;
    }

    @Override
    protected void initView() {
        tvTittle.setText("面试邀请");
    }

    @Override
    protected void loadData() {
        // The dialog is hidden in getInterviewSucc.
        showLoadingDialog(context);
        presenter.getInterviewDetail(String.valueOf(mInterviewId));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void getInterviewSucc(InterviewMessageResponseBean mInterviewMessageResponseBean) {
        hideLoadingDialog();
        tvCompanyName.setText(mInterviewMessageResponseBean.getCom_company_name());
        phone = mInterviewMessageResponseBean.getTelephone();
        // is_yes selects the status. 0 leaves both buttons enabled. 1 disables only accept. Any
        // other value, for example 2, counts as declined and disables both buttons. Nothing here
        // enables them again.
        if (mInterviewMessageResponseBean.getIs_yes() == 0) {
            tvInterviewStatus.setText("待接受邀请");
        } else if (mInterviewMessageResponseBean.getIs_yes() == 1) {
            tvInterviewStatus.setText("待面试");
            layout_ok.setEnabled(false);
        } else {
            tvInterviewStatus.setText("已拒绝");
            layout_ok.setEnabled(false);
            layout_cancle.setEnabled(false);
        }

        tvPersonName.setText("联系人：" + mInterviewMessageResponseBean.getContact_name());
        tvTime.setText(mInterviewMessageResponseBean.getInterview_time());
        tvInfo.setText(mInterviewMessageResponseBean.getJob_title_name() + " "
                + mInterviewMessageResponseBean.getJob_pay_start_name() + "-"
                + mInterviewMessageResponseBean.getJob_pay_end_name());
        tvAddress.setText(mInterviewMessageResponseBean.getJob_address_name());

        info_id = mInterviewMessageResponseBean.getInfo_id();
        job_id = mInterviewMessageResponseBean.getJob_id();
        pui_id = mInterviewMessageResponseBean.getPui_id();

        // Double.valueOf throws on a null or non-numeric string, for example "abc". The catch then
        // leaves latLng as it was, which is null on the first load, so the navigation click shows
        // a toast instead of routing.
        try {
            latLng = new LatLng(Double.valueOf(mInterviewMessageResponseBean.getJob_address_lat()),
                    Double.valueOf(mInterviewMessageResponseBean.getJob_address_lng()));
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void saveReceiveStatusSuccess() {
        finish();
    }

    @OnClick({R.id.layout_ok, R.id.layout_cancle, R.id.llBack, R.id.layout_call, R.id.layout_navigation, R.id.layout_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_ok:
                // Accept sends "1" and decline sends "2", the same values that getInterviewSucc
                // reads back from is_yes. String concatenation turns info_id 42 into "42".
                presenter.saveReceiveStatus("" + info_id, "1");
                break;
            case R.id.layout_cancle:
                presenter.saveReceiveStatus("" + info_id, "2");
                break;
            case R.id.llBack:
                finish();
                break;
            case R.id.layout_call:
                Log.e(TAG, "onViewClicked: layout_call");
                // Returns from the whole handler when no phone number has been loaded.
                if (StringUtils.isEmpty(phone)) return;
                try {
                    callPhone(phone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_navigation:
                Log.e(TAG, "onViewClicked: layout_navigation");
                // The destination is checked before the device fix, so when both are missing only
                // the first toast shows.
                if (latLng == null) {
                    showToast("获取职位位置失败");
                    return;
                }
                if (locationLatLng == null) {
                    showToast("定位失败");
                    return;
                }

                getMap(locationLatLng, latLng);
                break;
            case R.id.layout_position:
                Log.e(TAG, "onViewClicked: layout_position");
                Intent mIntent = new Intent(context, PositionDetailActivity.class);
                mIntent.putExtra("job_id", "" + job_id);
                mIntent.putExtra("pui_id", "" + pui_id);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Asks for GPS, bd09ll coordinates to match the Baidu route planner used in getMap, a fix
     * every 1000 ms, device-sensor mode and address details. The repeated fixes continue until the
     * listener stops the client.
     */
    private void initLocatioon() {
        mLocationClient = new LocationClient(this);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);

        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }

    /**
     * Works as a one-shot listener. The first non-null location is stored, and the listener then
     * unregisters and stops the client so later fixes cannot overwrite it.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        //实现定位回调监听
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location == null) return;
            locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. For
     * example, "12345" becomes the URI "tel:12345".
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Asks for a transit route that uses as few transfers as possible. An exception from opening
     * the route is only printed. BaiduMapRoutePlan.finish runs afterwards either way.
     */
    public void getMap(LatLng startLatLng,LatLng endLatLng) {
        RouteParaOption endPoint = new RouteParaOption().startPoint(startLatLng)
                .endPoint(endLatLng)
                .busStrategyType(RouteParaOption.EBusStrategyType.bus_transfer_little);
        try {
            BaiduMapRoutePlan.openBaiduMapTransitRoute(endPoint, InterviewInviteActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaiduMapRoutePlan.finish(InterviewInviteActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Stops the client when the activity closes before a fix has arrived. The null check
        // covers the case where initLocatioon never ran.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
