/*
 * Shows one candidate's detail page and the actions a viewer can take on it. initData reads a
 * talent model from the launching intent, and loadData hands it to the presenter. The presenter
 * calls talentsDetailSucc back with the response, and that fills profile text, match bars, job
 * intention, work and education lists and video state. The method also stores several parts of the
 * response in fields. Most click actions read those stored fields, so they depend on a detail
 * response having arrived. The collect state in mResumeCollect picks which presenter call the
 * collect icon makes, and the presenter's success callbacks update that state.
 */
package com.quavinia.shortvideo.business.job;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.interview.SendInterviewActivity;
import com.quavinia.shortvideo.business.job.adapter.TalentDetailEducationAdapter;
import com.quavinia.shortvideo.business.job.adapter.TalentDetailWorkHistoryAdapter;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.job.model.response.TalentDetailResponseBean;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentEduHistoryModel;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentIntentModel;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentJobHistoryModel;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentMsgModel;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentPujStatusModel;
import com.quavinia.shortvideo.business.job.model.jobinfo.JobShareInfoModel;
import com.quavinia.shortvideo.business.job.model.talentinfo.TalentSuitModel;
import com.quavinia.shortvideo.business.job.sample.TalentDetailContract;
import com.quavinia.shortvideo.business.job.sample.TalentDetailPresenterImp;
import com.quavinia.shortvideo.business.video.model.VideoModel;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.commons.Utils;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.videoplay.VodPlayerForOtherActivity;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TalentDetailActivity extends BaseMvpActivity<TalentDetailPresenterImp> implements TalentDetailContract.TalentDetailView {


    @BindView(R.id.rvWorkHistory)
    RecyclerView rvWorkHistory;
    @BindView(R.id.rvEducation)
    RecyclerView rvEducation;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;
    @BindView(R.id.tvCityName)
    TextView tvCityName;
    @BindView(R.id.tvPersonAge)
    TextView tvPersonAge;
    @BindView(R.id.tvPersonExperience)
    TextView tvPersonExperience;
    @BindView(R.id.tvPersonEducation)
    TextView tvPersonEducation;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.tvBaseInfo)
    TextView tvBaseInfo;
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
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvIntentCityName)
    TextView tvIntentCityName;
    @BindView(R.id.tvSalary)
    TextView tvSalary;
    @BindView(R.id.tvRequire)
    TextView tvRequire;
    @BindView(R.id.tvWantVideo)
    TextView tvWantVideo;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;

    @BindView(R.id.cpbMatchPercent)
    CircleProgressBar cpbMatchPercent;

    /**
     * Only the work-history list uses this manager. Education gets its own, because a layout
     * manager can be attached to only one RecyclerView.
     */
    private LinearLayoutManager linearLayoutManager;
    private TalentDetailWorkHistoryAdapter mAdapterWork;
    TalentDetailEducationAdapter mAapterEdu;

    /**
     * These lists are handed to the adapters once. Later updates clear and refill the same
     * instances so the adapters keep seeing them.
     */
    private List<TalentJobHistoryModel> mDatasWork = new ArrayList<>();
    private List<TalentEduHistoryModel> mDatasEdu = new ArrayList<>();
    /**
     * Taken from the intent extra "talent_model". It is sent to the presenter, and its true name
     * becomes the nickname passed to SendInterviewActivity.
     */
    TalentModelBean mTalentModel;

    private List<TalentJobHistoryModel> mTalentJobHistoryModels;
    private List<TalentEduHistoryModel> mTalentEduHistoryModels;
    private TalentSuitModel mTalentSuitModel;
    private List<VideoModel> mVideoModel;
    private List<TalentIntentModel> mTalentIntentModels;
    private TalentPujStatusModel mTalentPujStatusModel;
    private TalentMsgModel mTalentMsgModel;
    private JobShareInfoModel mTalentShareInfoModel;
    /**
     * 0 means not collected and any other value means collected. The same rule decides the icon
     * and whether a click collects or uncollects.
     */
    private int mResumeCollect;
    /**
     * The id of the first job intention, set in talentsDetailSucc. It stays 0 until a response
     * arrives.
     */
    private int mPui_id;


    @Override
    protected TalentDetailPresenterImp initPresenter() {
        return new TalentDetailPresenterImp(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getParcelableExtra returns null when the extra is absent, and that null is what reaches
        // the presenter.
        mTalentModel = intent.getParcelableExtra("talent_model");
    }

    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(context);
        mAdapterWork = new TalentDetailWorkHistoryAdapter(mDatasWork);
        rvWorkHistory.setLayoutManager(linearLayoutManager);
        rvWorkHistory.setAdapter(mAdapterWork);
        rvWorkHistory.setHasFixedSize(true);
        // Turns off nested scrolling for this list, so it does not take part in a parent's nested
        // scroll.
        rvWorkHistory.setNestedScrollingEnabled(false);
        // Inflated with no parent because the adapter attaches it. Each adapter gets its own empty
        // view, since one view can have only one parent.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        mAdapterWork.setEmptyView(emptyView);
        rvEducation.setLayoutManager(new LinearLayoutManager(context));
        rvEducation.setHasFixedSize(true);
        rvEducation.setNestedScrollingEnabled(false);
        View emptyEduView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        mAapterEdu = new TalentDetailEducationAdapter(mDatasEdu);
        rvEducation.setAdapter(mAapterEdu);
        mAapterEdu.setEmptyView(emptyEduView);


    }

    @Override
    protected void loadData() {
        // The dialog is hidden in talentsDetailSucc once the presenter returns the detail.
        showLoadingDialog(context);
        presenter.getTalentDetail(mTalentModel);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and routes the listed ids to onClick.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rlCommunicate, R.id.ivBack, R.id.ivCollect, R.id.ivPlay, R.id.ivShare, R.id.tvWantVideo, R.id.rlDialPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlCommunicate:
                Intent sendInterviewObj = new Intent(context, SendInterviewActivity.class);
                // Reads the user id and intention id from the first job intention, which
                // talentsDetailSucc must already have stored.
                sendInterviewObj.putExtra("user_id", mTalentIntentModels.get(0).getPui_userid());
                sendInterviewObj.putExtra("user_nickname", mTalentModel.getTruename());
                sendInterviewObj.putExtra("job_intention_id", mTalentIntentModels.get(0).getPui_id());
                startActivity(sendInterviewObj);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlDialPhone:
                // With no mobile number the click does nothing. ACTION_DIAL only opens the dialer
                // with the number filled in, and the catch covers a device that cannot handle the
                // intent.
                if (StringUtils.isEmpty(mTalentMsgModel.getMobile())) {
                    return;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTalentMsgModel.getMobile())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ivShare:
                // Passes the share info stored from the last detail response.
                presenter.shareTalent(this, mTalentShareInfoModel);
                break;
            case R.id.ivCollect:
                // Picks collect or uncollect from the current state. The icon and state change
                // only in collectSucc or cancelCollectSucc, so a failed request leaves both as
                // they were.
                if (mResumeCollect == 0) {
                    presenter.collectResume(mPui_id);
                } else {
                    presenter.notCollectResume(mPui_id);
                }
                break;
            case R.id.ivPlay:
                // A sticky post keeps the list available for the player, which can pick it up
                // after it registers. Position 0 starts playback at the first video.
                EventBus.getDefault().postSticky(mVideoModel);
                Intent vedioPlayIntent = new Intent(context, VodPlayerForOtherActivity.class);
                vedioPlayIntent.putExtra("txlive_info_position", 0);
                vedioPlayIntent.putExtra("user_role", "value_user_role_person");
                startActivity(vedioPlayIntent);
                break;
            case R.id.tvWantVideo:
                // Shows a toast only; this branch sends no request.
                ToastUtils.showShort(context, "消息已发送");
                break;

        }
    }


    @Override
    public void talentsDetailSucc(TalentDetailResponseBean responseBean) {
        hideLoadingDialog();
        mTalentMsgModel = responseBean.getUserMsg();
        mTalentPujStatusModel = responseBean.getPujStatus();
        mTalentIntentModels = responseBean.getUserInten();
        mTalentSuitModel = responseBean.getSuit();
        mTalentJobHistoryModels = responseBean.getUserJob();

        mVideoModel = responseBean.getVideoInfo();
        mTalentShareInfoModel = responseBean.getShare_info();
        // The cover first gets an empty URL. When videos exist it is reloaded below from the first
        // video's image.
        ImageLoader.loadImage(context, ivCover, "");
        if (!TextUtils.isEmpty(mTalentMsgModel.getAvatar())) {
            ImageLoader.loadCircleImage(ivHead, Utils.headUrlFactory(mTalentMsgModel.getAvatar()));
        }
        tvPersonName.setText(mTalentMsgModel.getTruename());
        tvCityName.setText(mTalentIntentModels.get(0).getPui_city_name());
        tvPersonAge.setText(mTalentMsgModel.getAge() + "岁");
        tvPersonExperience.setText(mTalentPujStatusModel.getWork_exp());
        tvPersonEducation.setText(mTalentPujStatusModel.getEducation());
        // The circular bar shows the overall match, and the bars below show the address, position
        // and pay matches with their percent text.
        cpbMatchPercent.setProgress(mTalentSuitModel.getSuited());
        pbDistance.setProgress(mTalentSuitModel.getAddress_suited());
        tvDistancePercent.setText(mTalentSuitModel.getAddress_suited() + "%");
        pbPosition.setProgress(mTalentSuitModel.getPosition_suited());
        tvPositionPercent.setText(mTalentSuitModel.getPosition_suited() + "%");
        pbSalary.setProgress(mTalentSuitModel.getPay_suited());
        tvSalaryPercent.setText(mTalentSuitModel.getPay_suited() + "%");
        // Averages the education and experience matches with integer division, so 75 and 80 give
        // 155 / 2 = 77.
        int eduAndExpPercent = (mTalentSuitModel.getEdu_suited() + mTalentSuitModel.getJob_exp_suited()) / 2;
        pbEduAndExp.setProgress(eduAndExpPercent);
        tvEduAndExpPercent.setText(eduAndExpPercent + "%");

        //组装基本信息
		StringBuilder sbBase = new StringBuilder();
		// Builds one sentence from name, age, years of work experience and the desired position of
		// the first intention.
		String baseInfo = sbBase.append(mTalentMsgModel.getTruename()).append("，").append(mTalentMsgModel.getAge())
				.append("岁，").append(mTalentPujStatusModel.getPuj_work_exp()).append("年工作经验,").append("想找一份")
				.append(mTalentIntentModels.get(0).getPui_position_name()).append("工作。").toString();
        // Removes line breaks that the server fields may contain so the sentence reads as one
        // line.
        tvBaseInfo.setText(baseInfo.replace("\n",""));

        tvPosition.setText(mTalentIntentModels.get(0).getPui_position_name());
        tvIntentCityName.setText(mTalentIntentModels.get(0).getPui_city_name());
        // Shows the pay range as start name, a dash and end name from the first intention.
        tvSalary.setText(mTalentIntentModels.get(0).getPui_pay_start_name() + "-" + mTalentIntentModels.get(0).getPui_pay_end_name());
        tvRequire.setText("暂无其他要求");
        // Saved for the collect and uncollect calls made from the collect icon.
        mPui_id = mTalentIntentModels.get(0).getPui_id();
        // Refills the shared work list in place, then notifies the adapter; the education list
        // below is handled the same way.
        mDatasWork.clear();
        mDatasWork.addAll(mTalentJobHistoryModels);
        mAdapterWork.notifyDataSetChanged();
        mDatasEdu.clear();
        mDatasEdu.addAll(responseBean.getUserEdu());
        mAapterEdu.notifyDataSetChanged();

        // With no videos, the request-video text is shown and the play button hidden. Otherwise
        // play is shown and the cover comes from the first video.
        if (mVideoModel.size() == 0){
            tvWantVideo.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.GONE);
        }else {
            tvWantVideo.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(ivCover, mVideoModel.get(0).getVideo_name_url());
        }

        // The server's collect flag seeds the local state and sets the icon through
        // switchCollectView.
        mResumeCollect = responseBean.getIs_collect();
        switchCollectView(mResumeCollect);
    }

    @Override
    public void collectSucc() {
        // Updates both the state and the icon, so the next tap on the icon uncollects.
        mResumeCollect = 1;
        ivCollect.setImageResource(R.mipmap.icon_collect02);
    }

    @Override
    public void cancelCollectSucc() {
        // Resets to not collected, so the next tap on the icon collects again.
        mResumeCollect = 0;
        ivCollect.setImageResource(R.mipmap.icon_collect01);
    }

    /**
     * 0 shows icon_collect01 and any other value shows icon_collect02, matching how onClick reads
     * mResumeCollect.
     */
    private void switchCollectView(int collect) {
        if (collect == 0){
            ivCollect.setImageResource(R.mipmap.icon_collect01);
        }else {
            ivCollect.setImageResource(R.mipmap.icon_collect02);
        }
    }

    @Override
    protected int initLayoutResID() {
        // The layout that holds every view bound above.
        return R.layout.activity_talent_detail;
    }
}
