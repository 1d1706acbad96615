/*
 * Creates one JobForPersonFragment per entry in mDataList and records the tag FragmentPagerAdapter
 * gives each page's fragment. The tags let pages be found and removed later. remove deletes the
 * data, title and tag at one position, removes that fragment through the FragmentManager, and sets
 * isDataSetChange. From then on getItemPosition returns POSITION_NONE and the pager rebuilds its
 * pages.
 */
package com.quavinia.shortvideo.business.job.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.quavinia.shortvideo.business.job.JobForPersonFragment;

import java.util.ArrayList;
import java.util.List;

public class JobDataViewPagerAdapter2 extends FragmentPagerAdapter {

    /**
     * Kept so that fragments can be found by tag and removed.
     */
    private FragmentManager mFragmentManager;
    private List<String> mTittles;
    private List<String> mDataList;
    /**
     * Holds one tag per position, and null until that page is first instantiated.
     */
    private List<String> mTagList;
    /**
     * Set by remove and never reset in this class, so after any removal every page is treated as
     * changed.
     */
    private boolean isDataSetChange;

    public JobDataViewPagerAdapter2(FragmentManager fm, List<String> mTittles, List<String> mDataList) {
        super(fm);
        this.mFragmentManager = fm;
        this.mTittles = mTittles;
        this.mDataList = mDataList;
        this.mTagList = new ArrayList<String>();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTittles.get(position);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Every page gets a new fragment built with an empty argument; the position is not passed
        // in. FragmentPagerAdapter calls this only when no fragment with the page's tag exists
        // yet.
        return JobForPersonFragment.newInstance("");
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pads the list with nulls so that set(position) is valid. For example, with size 1 and
        // position 3, entries for 1, 2 and 3 are added.
        while (mTagList.size() <= position) {
            mTagList.add(null);
        }
        // Builds the same "android:switcher:viewId:itemId" tag that FragmentPagerAdapter uses, so
        // findFragmentByTag can locate the page later.
        mTagList.set(position, makeFragmentName(container.getId(), (int) getItemId(position)));
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Also returns POSITION_NONE when the data list is empty, so that any leftover pages are
        // dropped.
        return (isDataSetChange || (mDataList != null && mDataList.size() == 0)) ? POSITION_NONE : super.getItemPosition(object);
    }

    private String makeFragmentName(int viewId, int index) {
        return "android:switcher:" + viewId + ":" + index;
    }


    public void update(int pos, String title) {
        // pos must be below the size of mTagList, or get throws. A page that was padded but never
        // instantiated yields a null tag, and the method returns without refreshing.
        Fragment childFragment = mFragmentManager.findFragmentByTag(mTagList.get(pos));
        if (childFragment == null) {
            return;
        }

        if (childFragment instanceof JobForPersonFragment) {
        }

        notifyDataSetChanged();
    }


    public void remove(int pos) {
        // The data, title and tag at pos are removed together so the three lists keep matching
        // indexes.
        mDataList.remove(pos);
        mTittles.remove(pos);
        isDataSetChange = true;

        Fragment f = mFragmentManager.findFragmentByTag(mTagList.get(pos));
        mTagList.remove(pos);
        if (f == null) {
            notifyDataSetChanged();
            return;
        }

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.remove(f);
        transaction.commit();
        // Runs the removal immediately, before notifyDataSetChanged rebuilds the pages. The old
        // fragment is then gone when the pager looks fragments up by tag.
        mFragmentManager.executePendingTransactions();
        notifyDataSetChanged();
    }

}
