package com.quavinia.shortvideo.business.message.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the message tab (notices, who viewed me, interested in me), in the list's order.
 */
public class MessageFragmentPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    public MessageFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragmentList = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
