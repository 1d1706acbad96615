package com.quavinia.shortvideo.index.activity;

/**
 * The music's two video tabs, 热门 and 最新.
 */
class MusicNavigatorAdapter extends VideoTabsAdapter {

    MusicNavigatorAdapter(MusicDetailActivity activity) {
        super(activity.mViewPager);
    }
}
