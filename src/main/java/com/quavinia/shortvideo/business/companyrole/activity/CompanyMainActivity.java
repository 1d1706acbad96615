/*
 * Displays the home page of the company identified by the "companyId" intent extra. initData
 * builds three fragments: jobs, profile and videos. It places them in a NoScrollViewPager linked
 * to the tabs. loadData asks the presenter for the company details. The presenter answers through
 * getDetialMessageSuccess, which fills the header and passes data to the profile and job
 * fragments. Those fragments are created in initData, so it must run before a result arrives.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.adapter.FragmentViewPagerAdapter;
import com.quavinia.shortvideo.business.companyrole.fragment.CompanyProfileFragment;
import com.quavinia.shortvideo.business.companyrole.fragment.JobListFragment;
import com.quavinia.shortvideo.business.companyrole.fragment.VideoListFragment;
import com.quavinia.shortvideo.business.companyrole.model.ComHomeMessageRespanseBean;
import com.quavinia.shortvideo.business.companyrole.sample.CompanyMainContract;
import com.quavinia.shortvideo.business.companyrole.sample.CompanyMainPresenterImpl;
import com.quavinia.shortvideo.image.ImageLoader;
import com.quavinia.shortvideo.widget.NoScrollViewPager;
import com.shehuan.easymvp.base.activity.BaseMvpActivity;
import com.raltelix.myutils.acache.ACache;
import com.raltelix.myutils.displaytools.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CompanyMainActivity extends BaseMvpActivity<CompanyMainPresenterImpl> implements CompanyMainContract.View {


    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_lable)
    TextView tvCompanyLable;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.img_back)
    ImageView imgBack;
    private VideoListFragment videoListFragment;
    private JobListFragment jobListFragment;
    private CompanyProfileFragment companyProfileFragment;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels by position, matching the order in which fragments are added; only the job count
     * at index 0 is updated after loading.
     */
    String[] mTitles = new String[]{"热招职位(0)", "公司概况", "视频(0)"};
    private String companyId;
    private ACache aCache;

    @Override
    protected CompanyMainPresenterImpl initPresenter() {
        return new CompanyMainPresenterImpl(this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_company_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // If the extra is absent this is null, and it is passed to the presenter unchanged.
        companyId = getIntent().getStringExtra("companyId");
        Log.e(TAG, "initData: " + companyId);
        jobListFragment = new JobListFragment();
        fragments.add(jobListFragment);

        companyProfileFragment = new CompanyProfileFragment();
        fragments.add(companyProfileFragment);

        videoListFragment = new VideoListFragment();
        fragments.add(videoListFragment);

        FragmentViewPagerAdapter vpAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(vpAdapter);

        // This creates one tab per adapter page, three here; the loop below then overwrites their
        // labels, and getTabAt returns null for an index past the tab count.
        tabLayout.setupWithViewPager(vpContent);
        for (int i = 0; i < mTitles.length; i++) {
            tabLayout.getTabAt(i).setText(mTitles[i]);
        }
    }

    @Override
    protected void loadData() {
        aCache = ACache.get(this);
        showLoadingDialog(this);
        presenter.getDetialMessage(companyId);
    }


    /**
     * Fills the header and passes the welfare, photo and job data to the fragments. The job tab
     * count is computed with a null list counting as 0, so 4 jobs give "热招职位(4)".
     */
    @Override
    public void getDetialMessageSuccess(ComHomeMessageRespanseBean respanseBean) {
        //显示头部数据
        ComHomeMessageRespanseBean.ComInfoBean comInfo = respanseBean.getComInfo();
        // dip2px converts the 5dp corner radius to pixels for the current screen density.
        if (!TextUtils.isEmpty(comInfo.getCom_info_logo())) {
            ImageLoader.loadRoundImage(imgHead, comInfo.getCom_info_logo(), DisplayUtil.dip2px(this, 5));
        }
        tvCompanyName.setText(comInfo.getCom_company_name());
        // Java string concatenation prints a null industry or address as the text "null".
        tvCompanyLable.setText(comInfo.getJob_industry_name() + " " + comInfo.getCom_info_address());
        //显示公司概况
        companyProfileFragment.setCompanyInfo(comInfo, respanseBean.getWelfare(), respanseBean.getPhoto());
        //显示热招职位
        jobListFragment.setJobList(respanseBean.getJob());
        //更新热招职位头部
        tabLayout.getTabAt(0).setText("热招职位(" + (respanseBean.getJob() == null ? 0 : respanseBean.getJob().size()) + ")");
    }

    @OnClick({R.id.img_back, R.id.img_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_head:
                break;
        }
    }
}
