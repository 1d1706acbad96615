/*
 * Shows two tabs in a ViewPager linked to a TabLayout, and each tab is a VideoListMainFragment set
 * up by a "video_type" argument. initData builds the titles and the fragments in the same index
 * order, so each title labels the fragment at the same position. initView creates the pager
 * adapter from these lists. The views are bound with ButterKnife in onCreateView and unbound in
 * onDestroyView.
 */
package com.quavinia.shortvideo.business.video;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.video.adapter.VideoListViewPagerAdapter;
import com.shehuan.easymvp.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {

    @BindView(R.id.tlVideoType)
    TabLayout tlVideoType;
    @BindView(R.id.vpViewList)
    ViewPager vpViewList;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    private VideoListViewPagerAdapter videoListViewPagerAdapter;
    private List<String> mTittle = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initData() {
        mTittle.add("推荐");
        mTittle.add("参考");
        // Each child fragment gets its own bundle, and only the video_type value differs between
        // the two tabs.
        Bundle bundle1 = new Bundle();
        bundle1.putString("video_type" ,"value_video_type_like");
        Bundle bundle2 = new Bundle();
        bundle2.putString("video_type" ,"value_video_type_sample");
        mFragmentList.add(VideoListMainFragment.newInstance(bundle1));
        mFragmentList.add(VideoListMainFragment.newInstance(bundle2));
    }

    @Override
    protected void initView() {
        // The child fragment manager is used because the pages are fragments inside this fragment.
        videoListViewPagerAdapter = new VideoListViewPagerAdapter(getChildFragmentManager(),mFragmentList,mTittle);
        vpViewList.setAdapter(videoListViewPagerAdapter);
        // With a limit of 2, pages next to the current one are kept alive, so switching between
        // the two tabs does not destroy either page.
        vpViewList.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and the current page in step.
        tlVideoType.setupWithViewPager(vpViewList);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by the base class, so it happens after
        // super.onCreateView.
        unbinder = ButterKnife.bind(this ,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class has torn down the view.
        unbinder.unbind();
    }
}
