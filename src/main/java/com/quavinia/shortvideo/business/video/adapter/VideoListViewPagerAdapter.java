/*
 * Serves a fixed list of fragments as pages and a parallel list of strings as their titles. The
 * page count comes from the fragment list only, so the titles list needs at least as many entries
 * or getPageTitle throws.
 */
package com.quavinia.shortvideo.business.video.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class VideoListViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;
    /**
     * Indexed in step with mFragmentList: the title at position i belongs to the fragment at
     * position i.
     */
    private List<String> mTittles;

    public VideoListViewPagerAdapter(FragmentManager fm,List<Fragment> fragments,List<String> tittles) {
        super(fm);
        mFragmentList = fragments;
        mTittles = tittles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTittles.get(position);
    }
}
