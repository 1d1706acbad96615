package com.quavinia.shortvideo.common.tool;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

/**
 * A FragmentPagerAdapter that finds the fragment the manager already holds for a page (one
 * restored after recreation, or made earlier) and knows the page showing now.
 */
public abstract class FragmentPagerBase extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    private Fragment currentFragment;

    public FragmentPagerBase(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    /**
     * The page's fragment if the manager holds it, else null. FragmentPagerAdapter tags its
     * fragments with the pager's id and the page's item id.
     */
    public Fragment findFragment(ViewPager pager, int position) {
        return fragmentManager.findFragmentByTag("android:switcher:" + pager.getId() + ":" + getItemId(position));
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
