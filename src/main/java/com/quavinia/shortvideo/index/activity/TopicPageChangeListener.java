/*
 * Resizes the topic detail pager when a tab is selected. It finds that tab's fragment through the
 * pager adapter and passes the adapter's computed list height to the activity.
 */
package com.quavinia.shortvideo.index.activity;

import android.support.v4.view.ViewPager;

import com.quavinia.shortvideo.index.fragment.TopicVideoListFragment;

/**
 * A tab is shown: the pager takes the height of that tab's list.
 */
class TopicPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final TopicDetailActivity activity;

    TopicPageChangeListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TopicDetailActivity.TopicPagerAdapter adapter = (TopicDetailActivity.TopicPagerAdapter) activity.mViewPager.getAdapter();
        TopicVideoListFragment fragment = (TopicVideoListFragment) adapter.findFragment(activity.mViewPager, position);
        // The fragment or its list may not exist yet; in that case the height is left as it is for
        // now.
        if (fragment != null && fragment.getRecyclerView() != null) {
            activity.adjustViewPagerHeight(adapter.getFragmentHeight(fragment));
        }
    }
}
