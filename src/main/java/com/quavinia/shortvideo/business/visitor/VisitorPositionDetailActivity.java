/*
 * Shows one job posting to a visitor who is not logged in. The job id comes from the launching
 * Intent, and the presenter's result arrives in jobDetailSucc. That callback fills the media
 * header, salary, description, keyword and welfare tags, company block and a map pin. It also
 * keeps the share info and video list in fields that the click handler reads later. Clicks that
 * need an account go to the presenter's login dialog, and the two goToPhoneLoginActivity callbacks
 * open the phone login screen, one of them carrying the job id; the embedded MapView gets the
 * activity's resume, pause and destroy forwarded to it.
 */
package com.quavinia.shortvideo.business.visitor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.adapter.JobDetailViewpagerAdapter;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobInfoModel;
import com.quavinia.shortvideo.business.companyrole.model.PhotoBean;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.job.model.response.JobDetailResponseBean;
import com.quavinia.shortvideo.business.login.PhoneLoginActivity;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.business.visitor.sample.VisitorPositionDetailContract;
import com.quavinia.shortvideo.business.visitor.sample.VisitorPositionDetailPresenterImp;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 游客岗位详情
 * */
public class VisitorPositionDetailActivity extends BaseMvpActivity<VisitorPositionDetailPresenterImp> implements VisitorPositionDetailContract.VisitorPositionDetailView {
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.tvPostionTittle)
    TextView tvPostionTittle;
    @BindView(R.id.tvSalary)
    TextView tvSalary;
    @BindView(R.id.tvJobCity)
    TextView tvJobCity;
    @BindView(R.id.tvJobExperience)
    TextView tvJobExperience;
    @BindView(R.id.tvJobEducation)
    TextView tvJobEducation;
    @BindView(R.id.tvBaseInfo)
    TextView tvBaseInfo;
    @BindView(R.id.flKeyWord)
    FlowLayout flKeyWord;
    @BindView(R.id.rlJobKeyword)
    RelativeLayout rlJobKeyword;
    @BindView(R.id.flWelFare)
    FlowLayout flWelFare;
    @BindView(R.id.rlJobWelfare)
    RelativeLayout rlJobWelfare;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvCompanyDisc)
    TextView tvCompanyDisc;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.tvWantVideo)
    TextView tvWantVideo;
    @BindView(R.id.vpPhoto)
    ViewPager vpPhoto;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.myMap)
    MapView myMap;

    /**
     * Backing lists for the two tag rows; each is cleared and rebuilt on every successful
     * response, so reloading does not pile up duplicate tags.
     */
    private List<FlowLayout.FlowItem> mKeyWordList = new ArrayList<>();
    private List<FlowLayout.FlowItem> mWelfareList = new ArrayList<>();
    /**
     * This exact list instance is handed to mVpAdapter in initView; jobDetailSucc changes it in
     * place with clear and addAll instead of assigning a new list, so the adapter keeps seeing the
     * current photos.
     */
    private List<PhotoBean> mPhotoList = new ArrayList<>();
    /**
     * Replaced by the response's video list in jobDetailSucc; the ivPlay click posts whatever list
     * is held here as a sticky EventBus event.
     */
    private List<VideoModel> mVideoList = new ArrayList<>();

    private String mPui_id;
    private int mIsCollect = 0;
    /**
     * Share payload from the latest response; it stays null until jobDetailSucc has run, and the
     * share click passes it to the presenter as is.
     */
    private JobShareInfoModel mJobShareInfoModel;
    private JobDetailViewpagerAdapter mVpAdapter;
    /**
     * Job id read from the "job_id" extra of the launching Intent; getStringExtra yields null when
     * that extra is absent.
     */
    private String mJob_id;
    /**
     * Map controller taken from myMap in initView and used for the marker, the info window and the
     * camera position.
     */
    private BaiduMap mBaiduMap;
    private Marker mMarker;
    private JobInfoModel mJobInfoModel;

    @Override
    protected VisitorPositionDetailPresenterImp initPresenter() {
        return new VisitorPositionDetailPresenterImp(this);
    }

    @Override
    protected void initData() {
        mJob_id = getIntent().getStringExtra("job_id");
    }

    @Override
    protected void initView() {
        // The adapter is built over mPhotoList itself, which is why that list is only ever mutated
        // and never reassigned.
        mVpAdapter = new JobDetailViewpagerAdapter(context, mPhotoList);
        vpPhoto.setAdapter(mVpAdapter);
        mBaiduMap = myMap.getMap();
    }

    @Override
    protected void loadData() {
        // Sends mJob_id, so initData must already have read it; the answer comes back through
        // jobDetailSucc.
        presenter.getPositionDetail(mJob_id);
    }

    @RequiresApi(api = 21)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView follows the host lifecycle: it resumes after the activity does, while in
        // onPause and onDestroy below it is paused or destroyed before the superclass call.
        myMap.onResume();
    }

    @Override
    protected void onPause() {
        myMap.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        myMap.onDestroy();
        super.onDestroy();
    }


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_visitor_position_detail;
    }

    /**
     * One handler for all bound clicks. ivCollect, tvWantVideo and layout_company have no case of
     * their own, so they fall to default and show the login dialog without a job id, while
     * rlContact passes mJob_id to it.
     */
    @OnClick({R.id.ivBack, R.id.ivCollect, R.id.rlContact, R.id.ivPlay, R.id.tvWantVideo, R.id.ivShare, R.id.layout_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlContact:
                presenter.showLoginDialog(mJob_id);
                break;
            case R.id.ivShare:
                presenter.shareJob(this, mJobShareInfoModel);
                break;
            case R.id.ivPlay:
                // The list travels as a sticky event, so it is still there when the started
                // activity registers; the extras start it at index 0 with is_position set to true.
                EventBus.getDefault().postSticky(mVideoList);
                Intent intent = new Intent();
                intent.setClass(context,VisitorVideoForOtherActivity.class);
                intent.putExtra("txlive_info_position",0);
                intent.putExtra("is_position",true);
                startActivity(intent);
                break;
            default:
                presenter.showLoginDialog();
        }
    }

    /**
     * Fills the whole screen from one response and stores the collect flag, share info and video
     * list for later clicks.
     */
    @Override
    public void jobDetailSucc(JobDetailResponseBean responseBean) {
        mJobInfoModel = responseBean.getJobInfo();
        mIsCollect = responseBean.getIs_collect();
        mJobShareInfoModel = responseBean.getShare_info();
        mVideoList = responseBean.getVideoInfo();
        // The media header takes one of three states. Any video shows the play button over the
        // first video's cover. Otherwise, any photos show the pager. Otherwise the tvWantVideo
        // prompt shows. For example, 0 videos and 3 photos give a pager with three pages.
        if (mVideoList.size() > 0) {
            ivPlay.setVisibility(View.VISIBLE);
            vpPhoto.setVisibility(View.GONE);
            tvWantVideo.setVisibility(View.GONE);
            ImageLoader.loadImage(ivCover,mVideoList.get(0).getVideo_name_url());
        } else {
            if(responseBean.getPhotoList().size()>0){
                ivPlay.setVisibility(View.GONE);
                vpPhoto.setVisibility(View.VISIBLE);
                tvWantVideo.setVisibility(View.GONE);
                mPhotoList.clear();
                mPhotoList.addAll(responseBean.getPhotoList());
                mVpAdapter.notifyDataSetChanged();
            }else{
                ivPlay.setVisibility(View.GONE);
                vpPhoto.setVisibility(View.GONE);
                tvWantVideo.setVisibility(View.VISIBLE);
            }
        }
        tvPostionTittle.setText(mJobInfoModel.getJob_title_name());
        // Joins the start and end salary names with a dash and skips empty parts: start "5k" and
        // end "8k" give "5k-8k", start only gives "5k", and end only gives "-8k".
        String salary="";

        if(!StringUtils.isEmpty(mJobInfoModel.getJob_pay_start_name())){
            salary+=mJobInfoModel.getJob_pay_start_name();
        }
        if(!StringUtils.isEmpty(mJobInfoModel.getJob_pay_end_name())){
            salary=salary+"-"+mJobInfoModel.getJob_pay_end_name();
        }
        tvSalary.setText(salary);
        tvJobCity.setText(mJobInfoModel.getJob_address());
        tvJobExperience.setText(mJobInfoModel.getJob_exp_name());
        tvJobEducation.setText(mJobInfoModel.getJob_edu_name());
        // Appends the street address and house number after a blank line. If the address is empty,
        // the address name is used instead and no house number is added. For example, address
        // "Main St " with house number "12" appends "\n\nMain St 12".
        String des=mJobInfoModel.getJob_describe();
        if(!StringUtils.isEmpty(mJobInfoModel.getJob_address())){
            des+="\n\n"+mJobInfoModel.getJob_address();
            if(!StringUtils.isEmpty(mJobInfoModel.getJob_house_num())){
                des+=mJobInfoModel.getJob_house_num();
            }
        }else if(!StringUtils.isEmpty(mJobInfoModel.getJob_address_name())){
            des+="\n\n"+mJobInfoModel.getJob_address_name();
        }
        tvBaseInfo.setText(des);
        // A tag row with no entries is hidden. Otherwise its list is rebuilt, and the loop index
        // is passed as the last FlowItem argument.
        if(responseBean.getKeyWordList().size()>0){
            mKeyWordList.clear();
            for(int i=0;i<responseBean.getKeyWordList().size();i++){
                mKeyWordList.add(new FlowLayout.FlowItem(responseBean.getKeyWordList().get(i).getName(),0,i));
            }
            flKeyWord.setViews(mKeyWordList);
        }else{
            rlJobKeyword.setVisibility(View.GONE);

        }
        if(responseBean.getWelfareList().size()>0){
            mWelfareList.clear();
            for(int i=0;i<responseBean.getWelfareList().size();i++){
                mWelfareList.add(new FlowLayout.FlowItem(responseBean.getWelfareList().get(i).getWelfare_name(),0,i));
            }
            flWelFare.setViews(mWelfareList);

        }else{
            rlJobWelfare.setVisibility(View.GONE);

        }
        ImageLoader.loadImage(ivLogo, mJobInfoModel.getCom_info_logo());
        tvCompanyName.setText(mJobInfoModel.getCom_company_name());
        // Company line is the scale name followed by three spaces, then the industry name; an
        // empty part is left out.
        String companyDes="";
        if(!StringUtils.isEmpty(mJobInfoModel.getCom_info_scale_name())){
            companyDes+=mJobInfoModel.getCom_info_scale_name()+"   ";
        }
        if(!StringUtils.isEmpty(mJobInfoModel.getJob_industry_name())){
            companyDes+=mJobInfoModel.getJob_industry_name();
        }
        tvCompanyDisc.setText(companyDes);

        // Null and empty are checked. Both strings must parse as numbers or parseDouble throws
        // NumberFormatException outside the try.
        if(!StringUtils.isEmpty(mJobInfoModel.getJob_address_lat())&&!StringUtils.isEmpty(mJobInfoModel.getJob_address_lng())){
            //初始化一个地图的中心点
            double latitude = Double.parseDouble(mJobInfoModel.getJob_address_lat());
            double longitude = Double.parseDouble(mJobInfoModel.getJob_address_lng());
            // LatLng takes latitude first.
            LatLng point = new LatLng(latitude, longitude);
            // A failure while adding the marker or info window is caught and logged, so the camera
            // below still moves to the point.
            try {
                setMarker(point,mJobInfoModel.getJob_address());
            }catch (Exception e){
                e.printStackTrace();
            }

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(point).zoom(18.0f);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    @Override
    public void goToPhoneLoginActivity() {
        // Opens phone login with no job context.
        Intent intent=new Intent(this, PhoneLoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void goToPhoneLoginActivity(String jobId) {
        // Passes the job id to the login screen in the "visit_job_id" extra.
        Intent intent=new Intent(this, PhoneLoginActivity.class);
        intent.putExtra("visit_job_id",jobId);
        startActivity(intent);
    }

    /**
     * Adds a marker with the address as its title, then shows a Button as the info window at the
     * same point, shifted by the -70 y offset given to InfoWindow. Each call adds one more overlay
     * and overwrites mMarker without removing earlier markers.
     */
    private void setMarker(LatLng point,String add) throws Exception {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_address_type3);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .title(add)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mMarker = (Marker) mBaiduMap.addOverlay(option);


        Button button = new Button(getApplicationContext());
        button.setBackgroundResource(R.mipmap.icon_background_type06);
        button.setText(" "+add+" ");
        button.setTextColor(Color.BLACK);
        InfoWindow mInfoWindow = new InfoWindow(button, point, -70);

        mBaiduMap.showInfoWindow(mInfoWindow);

    }
}
