package com.quavinia.shortvideo.index.activity;

/**
 * The topic's two video tabs, 热门 and 最新.
 */
class IndicatorAdapter extends VideoTabsAdapter {

    IndicatorAdapter(TopicDetailActivity activity) {
        super(activity.mViewPager);
    }
}
