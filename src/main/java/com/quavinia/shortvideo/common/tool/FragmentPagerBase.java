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
     * The page's fragment: the one the manager holds (FragmentPagerAdapter tags its fragments with
     * the pager's id and the page's item id), else getItem's, added now under that tag so that the
     * pager takes it when it shows the page. Null for a position past getCount or while getItem has
     * none (UserProfileFragment asks before it fills its pages).
     */
    public Fragment findFragment(ViewPager pager, int position) {
        String tag = "android:switcher:" + pager.getId() + ":" + getItemId(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null && position < getCount() && (fragment = getItem(position)) != null) {
            fragmentManager.beginTransaction().add(pager.getId(), fragment, tag).commitNowAllowingStateLoss();
        }
        return fragment;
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
