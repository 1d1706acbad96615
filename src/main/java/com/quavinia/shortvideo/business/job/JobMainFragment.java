/*
 * Top-level job screen whose tabs depend on the cached user role. initData reads the role from
 * ACache, and initView picks the person or company header and attaches a ViewPager adapter over
 * mFragmentList and mTittle. loadData shows a loading dialog and asks the presenter for tabs that
 * suit the role. The presenter calls showPersonPageTab or showCompanyPageTab, which rebuild both
 * shared lists in place with an "all" tab plus one tab per entry, then notify the adapter. A
 * "refresh_data" event on EventBus requests the tabs again.
 */
package com.quavinia.shortvideo.business.job;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.job.adapter.JobDataViewPagerAdapter;
import com.quavinia.shortvideo.business.job.model.ChooseTermModel;
import com.quavinia.shortvideo.business.job.model.JobEventBusModel;
import com.quavinia.shortvideo.business.job.model.response.PageTabResponseBean;
import com.quavinia.shortvideo.business.job.sample.JobMainContract;
import com.quavinia.shortvideo.business.job.sample.JobMainPresenterImp;
import com.shehuan.easymvp.base.fragment.BaseMvpFragment;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobMainFragment extends BaseMvpFragment<JobMainPresenterImp> implements JobMainContract.JobMainView {

    @BindView(R.id.ivSearchJob)
    ImageView ivSearchJob;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.ivAddJob)
    ImageView ivAddJob;
    @BindView(R.id.rlChooseTerm)
    RelativeLayout rlChooseTerm;
    @BindView(R.id.rlCvHint)
    RelativeLayout rlCvHint;
    @BindView(R.id.relativeLayout01)
    RelativeLayout relativeLayout01;
    @BindView(R.id.vpAds)
    ViewPager vpAds;
    @BindView(R.id.vpJobData)
    ViewPager vpJobData;
    @BindView(R.id.tlJobType)
    TabLayout tlJobType;
    @BindView(R.id.rlTabAndSearch)
    RelativeLayout rlTabAndSearch;
    /**
     * Set in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * 页面标题
     */
    private List<String> mTittle = new ArrayList<>();

    private List<Fragment> mFragmentList = new ArrayList<>();

    JobDataViewPagerAdapter jobDataViewPagerAdapter;
    private String mRole;

    @Override
    protected JobMainPresenterImp initPresenter() {
        return new JobMainPresenterImp(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_job_main;
    }

    @Override
    protected void initData() {
        // initView and showData call equals on this value, so a role must be cached before this
        // fragment is shown.
        mRole = ACache.get(context).getAsString("user_role");
    }

    @Override
    protected void initView() {
        // A role matching neither value leaves the header as inflated, though showData still
        // requests talent tabs for it.
        if (mRole.equals("value_user_role_person")) {
            showPersonUI();
        } else if (mRole.equals("value_user_role_company")) {
            showCompanyUI();
        }
        // Keeps three pages alive on each side of the current one, so nearby tabs keep their
        // loaded lists while swiping.
        vpJobData.setOffscreenPageLimit(3);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        jobDataViewPagerAdapter = new JobDataViewPagerAdapter(getChildFragmentManager(), mFragmentList, mTittle);
        vpJobData.setAdapter(jobDataViewPagerAdapter);
        // Tabs are built from the adapter's page titles and rebuilt when the adapter reports a
        // change, so the tab callbacks only need to notify it.
        tlJobType.setupWithViewPager(vpJobData);

    }

    @Override
    protected void loadData() {
        // In the shown code, only the two page-tab callbacks hide this dialog.
        showLoadingDialog(getContext());
        showData();
    }

    /**
     * Also reached from the refresh event, without a loading dialog; anything but the person role
     * takes the talent path.
     */
    public void showData() {
        if (mRole.equals("value_user_role_person")) {
            presenter.getJobPageTab();
        } else {
            presenter.getTalentPageTab();
        }
    }

    @OnClick({R.id.ivSearchJob, R.id.tvCancelHide, R.id.ivClose, R.id.rlChooseTerm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSearchJob:
                goToSearchJobAndPersonActivity(mRole);
                break;
            case R.id.tvCancelHide:
                presenter.cancelHideCv();
                break;
            case R.id.ivClose:
                hideCVHint();
                break;
            case R.id.rlChooseTerm:
                goToChooseTermActivity();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        // Paired with unregister in onDestroyView, so this fragment hears events only while its
        // view exists.
        EventBus.getDefault().register(this);
        return mView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showPersonUI() {
        vpAds.setVisibility(View.GONE);
        ivAddJob.setVisibility(View.GONE);
        ivSearchJob.setVisibility(View.VISIBLE);
        rlTabAndSearch.setBackgroundColor(getResources().getColor(R.color.COLOR_FFFFFF));
        tvTittle.setText("职位列表");
    }

    @Override
    public void showCompanyUI() {
        vpAds.setVisibility(View.VISIBLE);
        ivAddJob.setVisibility(View.GONE);
        ivSearchJob.setVisibility(View.GONE);
        rlTabAndSearch.setBackgroundColor(getResources().getColor(R.color.COLOR_F7F7F7));
        tvTittle.setText("人才列表");
    }

    @Override
    public void showCVHint() {
        rlCvHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCVHint() {
        rlCvHint.setVisibility(View.GONE);
    }

    @Override
    public void goToSearchJobAndPersonActivity(String role) {
        Intent intent = new Intent(context, SearchJobAndPersonActivity.class);
        intent.putExtra("user_role", role);
        startActivity(intent);
    }

    @Override
    public void goToChooseTermActivity() {
        startActivity(new Intent(context, ChooseTermActivity.class));
    }

    /**
     * For example, two entries give three tabs: "all" with an empty pui_id, then one tab per entry
     * with its id and position name.
     */
    @Override
    public void showPersonPageTab(List<PageTabResponseBean.UserIntBean> data) {
        hideLoadingDialog();
        mTittle.clear();
        mFragmentList.clear();
        mTittle.add("全部");
        mFragmentList.add(JobForPersonFragment.newInstance(""));
        for (PageTabResponseBean.UserIntBean bean : data) {
            mTittle.add(bean.getPui_position_name());
            mFragmentList.add(JobForPersonFragment.newInstance(String.valueOf(bean.getPui_id())));
        }
        // Notify only after both lists are rebuilt, so the adapter never sees titles and fragments
        // of different lengths.
        jobDataViewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCompanyPageTab(List<PageTabResponseBean.TalentsListBean> data) {
        hideLoadingDialog();
        mTittle.clear();
        mFragmentList.clear();
        mTittle.add("全部");
        // Same shape as the person tabs, but the pages are JobForCompanyFragment keyed by job_id.
        mFragmentList.add(JobForCompanyFragment.newInstance(""));
        for (PageTabResponseBean.TalentsListBean bean : data) {
            mTittle.add(bean.getJob_title_name());
            mFragmentList.add(JobForCompanyFragment.newInstance(String.valueOf(bean.getJob_id())));
            Log.e(TAG, "showCompanyPageTab: " + bean.getJob_id());
        }
        jobDataViewPagerAdapter.notifyDataSetChanged();
    }

    private static final String TAG = "JobMainFragment";

    /**
     * Only the "refresh_data" option acts; any other opt value is ignored. Re-requesting the tabs
     * rebuilds every page fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getJobEventBusModel(JobEventBusModel jobEventBusModel) {
        if ("refresh_data".equals(jobEventBusModel.getOpt())) {
            showData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChooseTerm(ChooseTermModel chooseTermModel) {

    }
}
