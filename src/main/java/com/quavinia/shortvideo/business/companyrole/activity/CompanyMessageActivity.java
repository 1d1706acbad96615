/*
 * Shows a message screen with a horizontal row of three title tabs above a paging container that
 * holds three fragments. initData fills the two lists. initView then hands the titles to a
 * TitleModeAdapter and the fragments to a FragmentViewPagerAdapter. Tapping a tab moves the pager
 * to the page at the same position. The two lists share indexes, so tab i always opens fragment i,
 * and loadData does nothing.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.adapter.FragmentViewPagerAdapter;
import com.quavinia.shortvideo.business.companyrole.adapter.TitleModeAdapter;
import com.quavinia.shortvideo.business.companyrole.fragment.CompanyProfileFragment;
import com.quavinia.shortvideo.business.companyrole.fragment.JobListFragment;
import com.quavinia.shortvideo.business.companyrole.fragment.VideoListFragment;
import com.quavinia.shortvideo.business.companyrole.model.TitleModel;
import com.quavinia.shortvideo.widget.NoScrollViewPager;
import com.shehuan.easymvp.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyMessageActivity extends BaseActivity {

    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvTittleHint)
    TextView tvTittleHint;
    @BindView(R.id.tittleBar)
    RelativeLayout tittleBar;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * Tab entries in display order. Index i must match index i in fragments, because a tap passes
     * its adapter position straight to the pager.
     */
    private List<TitleModel> titleModels = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_company_message;
    }

    @Override
    protected void initData() {
        titleModels.add(new TitleModel("通知",0,-1));
        titleModels.add(new TitleModel("看过我",0,0));
        titleModels.add(new TitleModel("对我感兴趣",0,1));
        // Added in the same order as the titles above, so the first tab opens a JobListFragment,
        // the second a CompanyProfileFragment and the third a VideoListFragment.
        fragments.add(new JobListFragment());
        fragments.add(new CompanyProfileFragment());
        fragments.add(new VideoListFragment());
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Lays the tabs out side by side in one scrolling row instead of the default vertical
        // list.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTitle.setLayoutManager(manager);
        TitleModeAdapter adapter = new TitleModeAdapter(titleModels);
        rvTitle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is the tapped tab's index, so tapping the third tab (position 2) shows
                // the third fragment. The pager's own page changes are not reflected back to the
                // tabs here.
                vpContent.setCurrentItem(position);
            }
        });
        // Uses the activity's support fragment manager, which attaches the fragments to this
        // activity's lifecycle.
        FragmentViewPagerAdapter viewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(viewPagerAdapter);
    }

    @Override
    protected void loadData() {

    }
}
