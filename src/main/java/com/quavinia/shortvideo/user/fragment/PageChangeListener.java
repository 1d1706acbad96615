package com.quavinia.shortvideo.user.fragment;

import android.support.v4.view.ViewPager;

/**
 * A tab is shown: it loads the first time, and the pager takes its list's height.
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final UserProfileFragment fragment;

    PageChangeListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        ProfileTabFragment tab = fragment.pagerAdapter.getFragmentAt(position);
        if (tab.getAdapter() == null || tab.getAdapter().getItemCount() == 0) {
            tab.refresh();
        } else if (tab.getRecyclerView() != null) {
            fragment.setPagerHeight(tab.getScrollRange());
        }
    }
}
