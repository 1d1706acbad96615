package com.quavinia.shortvideo.index.activity;

import com.quavinia.shortvideo.index.fragment.TopicVideoListFragment;

/**
 * Another page of a tab's videos is in: the pager grows with that list.
 */
class MusicVideosLoadMoreListener implements TopicVideoListFragment.OnLoadMoreListener {

    private final MusicDetailActivity.MusicPagerAdapter adapter;
    private final TopicVideoListFragment fragment;

    MusicVideosLoadMoreListener(MusicDetailActivity.MusicPagerAdapter adapter, TopicVideoListFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        ((MusicDetailActivity) fragment.getActivity()).adjustViewPagerHeight(adapter.getFragmentHeight(fragment));
    }
}
