package com.quavinia.shortvideo.main.activity;

import com.quavinia.shortvideo.main.fragment.MainFragment;

/**
 * The main page's calls to the pager: the side pages are swiped to only from the index tab (0);
 * the main action (search) turns to page 0, back to page 1.
 */
class FeedPageListener implements MainFragment.MainFragmentListener {

    private final MainActivity.MainPagerAdapter adapter;

    FeedPageListener(MainActivity.MainPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onMainTabSelected(int pos) {
        adapter.getViewPager().setSlideEnabled(pos == 0);
    }

    @Override
    public void onMainAction() {
        adapter.getViewPager().setCurrentItem(0);
    }

    @Override
    public void onMainBack() {
        adapter.getViewPager().setCurrentItem(1);
    }
}
