package com.quavinia.shortvideo.index.activity;

import android.view.ViewTreeObserver;

/**
 * Once laid out, the pager is never made shorter than the room below its top, so a short list
 * still fills the screen.
 */
class TopicPagerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final TopicDetailActivity activity;

    TopicPagerLayoutListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.mViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.minHeight = activity.mViewPager.getRootView().getHeight() - activity.mViewPager.getTop();
    }
}
