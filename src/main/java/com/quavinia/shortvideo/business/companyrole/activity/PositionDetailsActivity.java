/*
 * Runs a screen on the easymvp base activity, with the layout coming from initLayoutResID and the
 * presenter from initPresenter. Its view fields are filled by PositionDetailsActivity_ViewBinding,
 * whose ids mirror the @BindView annotations here. initData asks the presenter to animate one
 * circular and four linear progress bars to fixed values. Taps routed through the binding land in
 * onViewClicked, where only img_go starts another activity.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.model.JobDetialRepanseBean;
import com.quavinia.shortvideo.business.companyrole.sample.PositionDetailsContract;
import com.quavinia.shortvideo.business.companyrole.sample.PositionDetailsPresenterImpl;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;

public class PositionDetailsActivity extends BaseMvpActivity<PositionDetailsPresenterImpl> implements PositionDetailsContract.View {

    @BindView(R.id.progress_cricle)
    CircleProgressBar progressCricle;
    @BindView(R.id.btn_iwantto)
    Button btnIwantto;
    @BindView(R.id.layout_no_video)
    LinearLayout layoutNoVideo;
    @BindView(R.id.vp_video)
    ViewPager vpVideo;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_job_saraly)
    TextView tvJobSaraly;
    @BindView(R.id.tv_job_address)
    TextView tvJobAddress;
    @BindView(R.id.tv_job_edu)
    TextView tvJobEdu;
    @BindView(R.id.tv_job_exp)
    TextView tvJobExp;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.progress_adress)
    ProgressBar progressAdress;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.progress_job)
    ProgressBar progressJob;
    @BindView(R.id.tv_saraly)
    TextView tvSaraly;
    @BindView(R.id.progress_saraly)
    ProgressBar progressSaraly;
    @BindView(R.id.tv_job_discribe)
    TextView tvJobDiscribe;
    @BindView(R.id.progress_job_discribe)
    ProgressBar progressJobDiscribe;
    @BindView(R.id.tv_job_details)
    TextView tvJobDetails;
    @BindView(R.id.fl_lable)
    FlowLayout flLable;
    @BindView(R.id.img_company_header)
    ImageView imgCompanyHeader;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_disc)
    TextView tvCompanyDisc;
    @BindView(R.id.img_go)
    ImageView imgGo;
    @BindView(R.id.my_map)
    MapView myMap;
    @BindView(R.id.img_recruiter_header)
    ImageView imgRecruiterHeader;
    @BindView(R.id.img_recruiter_six)
    ImageView imgRecruiterSix;
    @BindView(R.id.tv_communication)
    TextView tvCommunication;
    @BindView(R.id.tv_recruiter_name)
    TextView tvRecruiterName;
    @BindView(R.id.tv_recruiter_job)
    TextView tvRecruiterJob;


    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_position_details;
    }

    /**
     * The presenter and the bound progress views must already be set when this runs, or these
     * calls hit null. The values are constants written here, not taken from a
     * JobDetialRepanseBean, so the bars show the same amounts on every visit.
     */
    @Override
    protected void initData() {
        presenter.setAnimationCricle(progressCricle, 100);
        presenter.setAnimation(progressAdress, 88);
        presenter.setAnimation(progressJob, 77);
        presenter.setAnimation(progressJobDiscribe, 90);
        presenter.setAnimation(progressSaraly, 50);

    }

    /**
     * Passes this activity to the presenter as its PositionDetailsContract.View, which gives the
     * presenter a way to call back through the contract methods below.
     */
    @Override
    protected PositionDetailsPresenterImpl initPresenter() {
        return new PositionDetailsPresenterImpl(this);
    }


    /**
     * Reached only through the binding's listeners for these two ids. For example, a tap on img_go
     * yields view.getId() == R.id.img_go and starts CompanyMainActivity with a plain Intent. A map
     * tap matches the second case and performs no action, and any other id falls through the
     * switch.
     */
    @OnClick({ R.id.img_go, R.id.my_map})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_go:
                startActivity(new Intent(this, CompanyMainActivity.class));
                break;
            case R.id.my_map:
                break;
        }
    }

    @Override
    public void warnSuccess() {

    }

    @Override
    public void saveJobStatusSuccess() {

    }

    @Override
    public void getDetialMessageSuccess(JobDetialRepanseBean bean) {

    }
}
