package com.quavinia.shortvideo.main.activity;

import android.support.v4.view.ViewPager;

import com.quavinia.shortvideo.user.fragment.UserProfileFragment;

/**
 * The profile page (2) loads its user when it is turned to, if the user changed since.
 */
class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 2) {
            UserProfileFragment profile = ((MainActivity.MainPagerAdapter) activity.mViewPager.getAdapter()).getProfileFragment();
            if (profile != null) {
                profile.loadUserInfo();
            }
        }
    }
}
