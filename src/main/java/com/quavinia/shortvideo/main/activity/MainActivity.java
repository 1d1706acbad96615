/*
 * Hosts a three-page swipeable screen: page 0 is a search page, page 1 is the main tabbed page and
 * page 2 is a user profile. onCreate sets up the pager and opens it on the middle page, and the
 * back key returns there before it is allowed to close the activity. MainPagerAdapter creates each
 * page and attaches the listeners or mode the page needs, both for new fragments and for ones the
 * fragment manager restores. It reads mViewPager, which MainActivity_ViewBinding fills.
 */
package com.quavinia.shortvideo.main.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.WindowManager;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.FragmentPagerBase;
import com.quavinia.shortvideo.main.fragment.MainFragment;
import com.quavinia.shortvideo.main.view.ViewPager;
import com.quavinia.shortvideo.search.fragment.SearchFragment;
import com.quavinia.shortvideo.user.fragment.UserProfileFragment;

public class MainActivity extends BaseActivity {
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_older_main;
    }

    @Override
    public void onBackPressed() {
        // Back from page 0 or 2 goes to page 1 and is consumed there; only a back press on page 1
        // reaches the default handling.
        if (mViewPager.getCurrentItem() != 1) {
            mViewPager.setCurrentItem(1);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A translucent status bar is only requested on KitKat and later, where the flag exists.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // mViewPager is used with no null check, so it must already be bound when this line runs.
        mViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // With three pages and a limit of 2, every page is within reach of any current page, so
        // all three fragments stay created as the user swipes.
        mViewPager.setOffscreenPageLimit(2);
        // The pager opens on the main page rather than on page 0.
        mViewPager.setCurrentItem(1);
        mViewPager.addOnPageChangeListener(new MainPageChangeListener(this));
    }

    class MainPagerAdapter extends FragmentPagerBase {

        /**
         * getItem is not called again for pages the fragment manager restores, so the restored
         * fragments at positions 1 and 2 get their listeners and mode here; findFragment may
         * return null, as on a first launch.
         */
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
            // Re-attach listeners to pages restored by the fragment manager
            MainFragment mainFragment = (MainFragment) findFragment(mViewPager, 1);
            if(mainFragment != null){
                bindFragment(mainFragment);
            }
            UserProfileFragment profileFragment = (UserProfileFragment) findFragment(mViewPager, 2);
            if(profileFragment != null){
                bindProfileFragment(profileFragment);
            }
        }

        private void bindProfileFragment(UserProfileFragment f) {
            f.setMode(1);
        }

        @Override
        public int getCount() {
            // This count must match the three branches of getItem.
            return 3;
        }

        private void bindFragment(MainFragment f){
            f.setIndexListener(new IndexPageListener(this));
            f.setMainListener(new FeedPageListener(this));
        }

        @Override
        public Fragment getItem(int position) {
            if(position == 0){
                return new SearchFragment();
            }else if(position == 1){
                MainFragment f = new MainFragment();
                bindFragment(f);
                return f;
            }else {
                Fragment f =  new UserProfileFragment();
                bindProfileFragment((UserProfileFragment)f);
                return f;
            }
        }

        public UserProfileFragment getProfileFragment() {
            return (UserProfileFragment) findFragment(mViewPager, 2);
        }

        ViewPager getViewPager() {
            return mViewPager;
        }
    }

}
