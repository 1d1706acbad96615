/*
 * Pages through a list of fragments supplied by the caller. Each page's title comes from a
 * parallel list at the same index. Because getItemPosition always returns POSITION_NONE, every
 * notifyDataSetChanged makes the pager destroy and rebuild all its pages. update relies on this to
 * swap in new content.
 */
package com.quavinia.shortvideo.business.job.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class JobDataViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;
    /**
     * Indexes must line up with mFragmentList. Asking for a title at a position past the end of
     * this list throws.
     */
    private List<String> mTittles;
    private int mChildCount = 0;

    public JobDataViewPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList, List<String> mTittles) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.mTittles = mTittles;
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

    public void update(List<Fragment> mFragmentList, List<String> mTittles) {
        // The old list is emptied in place before it is replaced. If the caller passes that same
        // list object back in, the adapter ends up with no pages.
        if (this.mFragmentList != null) {
            this.mFragmentList.clear();
        }
        this.mFragmentList = mFragmentList;
        this.mTittles = mTittles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
