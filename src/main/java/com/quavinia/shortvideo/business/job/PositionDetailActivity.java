/*
 * Shows one job posting, chosen by the pui_id and job_id in the launch intent, and lets the user
 * collect, share, apply, open the company page or play the job's video. initData reads the extras,
 * and initView wires up the suggested-job list, the photo pager and the map. loadData asks the
 * presenter for the detail. The presenter answers through jobDetailSucc, which fills every section
 * and then requests suggested jobs, which arrive in getSuggestJobSucc. The collect state is kept
 * in mIsCollect: the collect callbacks change it, and the collect click reads it to decide which
 * request to send.
 */
package com.quavinia.shortvideo.business.job;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.activity.CompanyMainActivity;
import com.quavinia.shortvideo.business.job.adapter.JobDetailViewpagerAdapter;
import com.quavinia.shortvideo.business.job.adapter.JobForPersonListAdapter;
import com.quavinia.shortvideo.business.job.model.JobModel;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobInfoModel;
import com.quavinia.shortvideo.business.companyrole.model.PhotoBean;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobSuitModel;
import com.quavinia.shortvideo.business.job.model.response.JobDetailResponseBean;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.quavinia.shortvideo.business.job.sample.PositionDetailContract;
import com.quavinia.shortvideo.business.job.sample.PositionDetailPresenterImp;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.videoplay.VodPlayerForOtherActivity;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PositionDetailActivity extends BaseMvpActivity<PositionDetailPresenterImp> implements PositionDetailContract.PositionDetailView {
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.rlMatchPercent)
    RelativeLayout rlMatchPercent;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvSalary)
    TextView tvSalary;
    @BindView(R.id.tvPostionTittle)
    TextView tvPostionTittle;
    @BindView(R.id.tvJobCity)
    TextView tvJobCity;
    @BindView(R.id.tvJobExperience)
    TextView tvJobExperience;
    @BindView(R.id.tvJobEducation)
    TextView tvJobEducation;
    @BindView(R.id.rlSuggestJob)
    RelativeLayout rlSuggestJob;
    @BindView(R.id.rlMatchHint)
    RelativeLayout rlMatchHint;
    @BindView(R.id.cpbMatchPercent)
    CircleProgressBar cpbMatchPercent;
    @BindView(R.id.pbDistance)
    ProgressBar pbDistance;
    @BindView(R.id.tvDistancePercent)
    TextView tvDistancePercent;
    @BindView(R.id.pbPosition)
    ProgressBar pbPosition;
    @BindView(R.id.tvPositionPercent)
    TextView tvPositionPercent;
    @BindView(R.id.pbSalary)
    ProgressBar pbSalary;
    @BindView(R.id.tvSalaryPercent)
    TextView tvSalaryPercent;
    @BindView(R.id.pbEduAndExp)
    ProgressBar pbEduAndExp;
    @BindView(R.id.tvEduAndExpPercent)
    TextView tvEduAndExpPercent;
    @BindView(R.id.flKeyWord)
    FlowLayout flKeyWord;
    @BindView(R.id.flWelFare)
    FlowLayout flWelFare;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.vpPhoto)
    ViewPager vpPhoto;
    @BindView(R.id.tvWantVideo)
    TextView tvWantVideo;
    @BindView(R.id.rvSuggestJob)
    RecyclerView rvSuggestJob;
    @BindView(R.id.rlJobKeyword)
    RelativeLayout rlJobKeyword;
    @BindView(R.id.rlJobWelfare)
    RelativeLayout rlJobWelfare;
    @BindView(R.id.myMap)
    MapView myMap;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvCompanyDisc)
    TextView tvCompanyDisc;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.tvBaseInfo)
    TextView tvBaseInfo;

    /**
     * Rebuilt from each detail response; it is cleared before each refill so that items from an
     * earlier load do not pile up.
     */
    private List<FlowLayout.FlowItem> mKeyWordList = new ArrayList<>();
    private List<FlowLayout.FlowItem> mWelfareList = new ArrayList<>();
    /**
     * The same list object is given to mVpAdapter, so it is refilled in place and the adapter is
     * told to redraw.
     */
    private List<PhotoBean> mPhotoList = new ArrayList<>();
    /**
     * Replaced by the response's video list; the play click posts it to the player screen.
     */
    private List<VideoModel> mVideoList = new ArrayList<>();
    /**
     * Created in initData and shared with mAdapter, which is built on it in initView.
     */
    private List<JobModel> mSuggestJobDatas;
    private JobForPersonListAdapter mAdapter;
    private JobDetailViewpagerAdapter mVpAdapter;
    /**
     * Null until a detail response arrives; the share click passes it to the presenter as it is.
     */
    private JobShareInfoModel mJobShareInfoModel;
    private String mPui_id;
    private String mJob_id;
    /**
     * 0 means not collected; any other value is drawn and treated as collected.
     */
    private int mIsCollect = 0;
    /**
     * When true, a successful detail load sends an apply request straight away.
     */
    private boolean isFromVisitor = false;
    private BaiduMap mBaiduMap;
    private JobInfoModel mJobInfoModel;
    private JobSuitModel mJobSuitModel;
    private Marker mMarker;


    @Override
    protected PositionDetailPresenterImp initPresenter() {
        return new PositionDetailPresenterImp(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra gives null, which is passed to the presenter unchanged.
        mPui_id = intent.getStringExtra("pui_id");
        mJob_id = intent.getStringExtra("job_id");
        // The extra key is spelled "is_form_visitor"; a caller must use that exact key.
        isFromVisitor = intent.getBooleanExtra("is_form_visitor", false);

        mSuggestJobDatas = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // Needs mSuggestJobDatas from initData, so initData must run before this.
        mAdapter = new JobForPersonListAdapter(mSuggestJobDatas);
        rvSuggestJob.setLayoutManager(new LinearLayoutManager(context));
        rvSuggestJob.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens another instance of this screen for the tapped suggestion. Only the two
                // ids are passed, so isFromVisitor is false there and no automatic apply happens.
                Intent intent = new Intent(context, PositionDetailActivity.class);

                Log.e(TAG, "onItemClick: " + mAdapter.getItem(position).getJob_id() + "   ;" + mAdapter.getItem(position).getPui_id());

                // The + "" turns the id into a String, because initData reads these extras with
                // getStringExtra.
                intent.putExtra("job_id", mAdapter.getItem(position).getJob_id() + "");
                intent.putExtra("pui_id", mAdapter.getItem(position).getPui_id() + "");

                startActivity(intent);
            }
        });

        mVpAdapter = new JobDetailViewpagerAdapter(context, mPhotoList);
        vpPhoto.setAdapter(mVpAdapter);
        // Kept for jobDetailSucc, which moves the camera, and for setMarker, which adds the
        // overlay.
        mBaiduMap = myMap.getMap();
    }

    @Override
    protected void loadData() {
        // The result comes back through jobDetailSucc.
        presenter.getPositionDetail(mPui_id, mJob_id);
    }


    /**
     * Only calls super. RequiresApi is a lint annotation and adds no runtime version check.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void jobDetailSucc(JobDetailResponseBean data) {
        mJobInfoModel = data.getJobInfo();
        mJobSuitModel = data.getSuited();
        mIsCollect = data.getIs_collect();
        mJobShareInfoModel = data.getShare_info();
        // Visitors apply automatically. The ut_id is only known from the detail response, so the
        // apply request has to wait until here.
        if (isFromVisitor) {
            presenter.applyJob(mJob_id, mPui_id, mJobInfoModel.getUt_id());
        }
        switchCollectView(mIsCollect);
        // Media priority is video first, then photos, then the tvWantVideo prompt. For example,
        // with 0 videos and 3 photos the pager shows those 3 photos and the play button stays
        // hidden.
        mVideoList = data.getVideoInfo();
        if (mVideoList.size() > 0) {
            ivPlay.setVisibility(View.VISIBLE);
            vpPhoto.setVisibility(View.GONE);
            tvWantVideo.setVisibility(View.GONE);
            // Only the first video's image is shown as the cover; the whole list goes to the
            // player when ivPlay is clicked.
            ImageLoader.loadImage(ivCover, mVideoList.get(0).getVideo_name_url());
        } else if (data.getPhotoList().size() > 0) {
            ivPlay.setVisibility(View.GONE);
            vpPhoto.setVisibility(View.VISIBLE);
            tvWantVideo.setVisibility(View.GONE);
            mPhotoList.clear();
            mPhotoList.addAll(data.getPhotoList());
            mVpAdapter.notifyDataSetChanged();
        } else {
            ivPlay.setVisibility(View.GONE);
            vpPhoto.setVisibility(View.GONE);
            tvWantVideo.setVisibility(View.VISIBLE);
        }

        tvPostionTittle.setText(mJobInfoModel.getJob_title_name());
        // Builds the salary from whichever parts are set: "5k" and "8k" give "5k-8k", only "8k"
        // gives "-8k", and neither gives an empty text.
        String salary = "";
        if (!StringUtils.isEmpty(mJobInfoModel.getJob_pay_start_name()))
            salary += (mJobInfoModel.getJob_pay_start_name());
        if (!StringUtils.isEmpty(mJobInfoModel.getJob_pay_end_name()))
            salary += ("-" + mJobInfoModel.getJob_pay_end_name());
        tvSalary.setText(salary);
        tvJobCity.setText(mJobInfoModel.getJob_address());
        tvJobExperience.setText(mJobInfoModel.getJob_exp_name());
        tvJobEducation.setText(mJobInfoModel.getJob_edu_name());
        // With no suitability data, both the match-percent block and the match hint are hidden.
        if (mJobSuitModel != null) {
            cpbMatchPercent.setProgress(mJobSuitModel.getSuited());
            pbDistance.setProgress(mJobSuitModel.getAddress_suited());
            tvDistancePercent.setText(mJobSuitModel.getAddress_suited() + "%");
            pbPosition.setProgress(mJobSuitModel.getPosition_suited());
            tvPositionPercent.setText(mJobSuitModel.getPosition_suited() + "%");
            pbSalary.setProgress(mJobSuitModel.getPay_suited());
            tvSalaryPercent.setText(mJobSuitModel.getPay_suited() + "%");
            // Integer average, truncated: education 75 and experience 80 give (155)/2 = 77.
            int progress = (mJobSuitModel.getEdu_suited() + mJobSuitModel.getJob_exp_suited()) / 2;
            pbEduAndExp.setProgress(progress);
            tvEduAndExpPercent.setText(progress + "%");
        } else {
            rlMatchPercent.setVisibility(View.GONE);
            rlMatchHint.setVisibility(View.GONE);
        }

        // A blank line and then the address are added to the description. The house number is
        // added only after job_address, and job_address_name is used only when job_address is
        // empty.
        String describe = mJobInfoModel.getJob_describe();
        if (!StringUtils.isEmpty(mJobInfoModel.getJob_address())) {
            describe += ("\n\n" + mJobInfoModel.getJob_address());
            if (!StringUtils.isEmpty(mJobInfoModel.getJob_house_num())) {
                describe += (mJobInfoModel.getJob_house_num());
            }
        } else if (!StringUtils.isEmpty(mJobInfoModel.getJob_address_name())) {
            describe += ("\n\n" + mJobInfoModel.getJob_address_name());
        }
        tvBaseInfo.setText(describe);

        if (data.getKeyWordList().size() > 0) {
            mKeyWordList.clear();
            for (int i = 0; i < data.getKeyWordList().size(); i++) {
                // Each flow item gets 0 and its index in the response list as its other two
                // arguments; the welfare loop below builds its items the same way.
                mKeyWordList.add(new FlowLayout.FlowItem(data.getKeyWordList().get(i).getName(), 0, i));
            }
            flKeyWord.setViews(mKeyWordList);
        } else {
            // An empty keyword list hides the whole keyword block rather than showing an empty
            // layout.
            rlJobKeyword.setVisibility(View.GONE);
        }

        if (data.getWelfareList().size() > 0) {
            mWelfareList.clear();
            for (int i = 0; i < data.getWelfareList().size(); i++) {
                mWelfareList.add(new FlowLayout.FlowItem(data.getWelfareList().get(i).getWelfare_name(), 0, i));
            }
            flWelFare.setViews(mWelfareList);
        } else {
            rlJobWelfare.setVisibility(View.GONE);
        }

        ImageLoader.loadImage(ivLogo, mJobInfoModel.getCom_info_logo());
        tvCompanyName.setText(mJobInfoModel.getCom_company_name());
        // "scale   industry" with three spaces between them. If either part is empty, the other
        // appears alone, and the scale keeps its trailing spaces.
        String info = "";
        if (!StringUtils.isEmpty(mJobInfoModel.getCom_info_scale_name())) {
            info += (mJobInfoModel.getCom_info_scale_name() + "   ");
        }
        if (!StringUtils.isEmpty(mJobInfoModel.getJob_industry_name()))
            info += (mJobInfoModel.getJob_industry_name());
        tvCompanyDisc.setText(info);

        // The map is placed only when both coordinates are non-empty strings. A failure while
        // adding the marker is caught, so the camera still moves to the point at zoom 18.
        if (!StringUtils.isEmpty(mJobInfoModel.getJob_address_lat()) && !StringUtils.isEmpty(mJobInfoModel.getJob_address_lng())) {
            double latitude = Double.parseDouble(mJobInfoModel.getJob_address_lat());
            double longitude = Double.parseDouble(mJobInfoModel.getJob_address_lng());
            LatLng latLng = new LatLng(latitude, longitude);
            try {
                setMarker(latLng, mJobInfoModel.getJob_address());
            } catch (Exception e) {
                e.printStackTrace();
            }
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(18.0f);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        // Suggested jobs are requested only after a detail load succeeds.
        presenter.getSuggestJob();
    }

    @Override
    public void getSuggestJobSucc(JobListResponseBean data) {
        // An empty result leaves rlSuggestJob in whatever visibility the layout gave it.
        if (data.getList().size() > 0) {
            rlSuggestJob.setVisibility(View.VISIBLE);
            mSuggestJobDatas.clear();
            mSuggestJobDatas.addAll(data.getList());
            // Passes the refilled list to the adapter so the list redraws.
            mAdapter.replaceData(mSuggestJobDatas);
        }
    }

    @Override
    public void jobConllectSucc() {
        // The icon changes only once the server confirms; the click itself does not change
        // mIsCollect.
        mIsCollect = 1;
        ivCollect.setImageResource(R.mipmap.icon_collect02);
    }

    @Override
    public void jobConllectCancelSucc() {
        mIsCollect = 0;
        ivCollect.setImageResource(R.mipmap.icon_collect01);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_position_detail;
    }

    @OnClick({R.id.ivBack, R.id.ivShare, R.id.ivCollect, R.id.layout_company, R.id.rlContact, R.id.ivPlay, R.id.tvWantVideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCollect:
                // Decides which request to send from the last confirmed state. Repeated clicks
                // before a reply send the same request again.
                if (mIsCollect == 0) {
                    presenter.collectJob(mJob_id);
                } else {
                    presenter.notCollectJob(mJob_id);
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivShare:
                // mJobShareInfoModel is null until jobDetailSucc has run.
                presenter.shareJob(this, mJobShareInfoModel);

                break;
            case R.id.layout_company:
                // The company id comes from the detail response, so the click does nothing until
                // that response has arrived.
                if (mJobInfoModel == null) break;
                Intent intent01 = new Intent(this, CompanyMainActivity.class);
                intent01.putExtra("companyId", mJobInfoModel.getCom_info_id() + "");
                startActivity(intent01);
                break;
            case R.id.rlContact:
                if (mJobInfoModel == null) break;
                // Sends the same apply request that jobDetailSucc sends automatically for
                // visitors.
                presenter.applyJob(mJob_id, mPui_id, mJobInfoModel.getUt_id());
                break;
            case R.id.ivPlay:
                // Posted as a sticky event so the player screen can still read the list after it
                // starts. The player is told to begin at index 0.
                EventBus.getDefault().postSticky(mVideoList);

                Intent intent = new Intent(context, VodPlayerForOtherActivity.class);
                intent.putExtra("txlive_info_position", 0);
                intent.putExtra("user_role", "value_user_role_person");
                startActivity(intent);

                break;
            case R.id.tvWantVideo:
                // Only shows a short toast; no request is sent.
                ToastUtils.showShort(context, "消息已发送");
                break;
        }
    }

    /**
     * Uses the same two icons as the collect callbacks: 0 gives icon_collect01, and anything else
     * gives icon_collect02.
     */
    private void switchCollectView(int collect) {
        if (collect == 0)
            ivCollect.setImageResource(R.mipmap.icon_collect01);
        else
            ivCollect.setImageResource(R.mipmap.icon_collect02);
    }

    /**
     * Adds a marker at the point and shows an info window above it. The window is a button holding
     * the title padded with one space on each side, and -70 is passed to InfoWindow as its
     * vertical offset. mMarker keeps the marker that was added last.
     */
    private void setMarker(LatLng latLng, String text) throws Exception {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_address_type3);
        MarkerOptions options = new MarkerOptions().position(latLng).title(text).icon(bitmap);
        mMarker = (Marker) (mBaiduMap.addOverlay(options));
        Button button = new Button(getApplicationContext());
        button.setBackgroundResource(R.mipmap.icon_background_type06);
        button.setText(" " + text + " ");
        button.setTextColor(Color.BLACK);
        InfoWindow infoWindow = new InfoWindow(button, latLng, -70);
        mBaiduMap.showInfoWindow(infoWindow);
    }

}
