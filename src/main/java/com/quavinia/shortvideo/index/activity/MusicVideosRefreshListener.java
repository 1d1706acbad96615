package com.quavinia.shortvideo.index.activity;

import com.quavinia.shortvideo.index.fragment.TopicVideoListFragment;

/**
 * A tab's first page of videos is in: the pager takes that list's height.
 */
class MusicVideosRefreshListener implements TopicVideoListFragment.OnRefreshListener {

    private final MusicDetailActivity.MusicPagerAdapter adapter;
    private final TopicVideoListFragment fragment;

    MusicVideosRefreshListener(MusicDetailActivity.MusicPagerAdapter adapter, TopicVideoListFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((MusicDetailActivity) fragment.getActivity()).adjustViewPagerHeight(adapter.getFragmentHeight(fragment));
    }
}
