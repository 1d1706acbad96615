package com.quavinia.shortvideo.index.activity;

import com.quavinia.shortvideo.index.fragment.TopicVideoListFragment;

import java.util.ArrayList;

/**
 * A tab's first page of the topic's videos is in: the pager takes that list's height.
 */
class VideoListResultCallback implements TopicVideoListFragment.ResultCallback {

    private final TopicDetailActivity.TopicPagerAdapter adapter;
    private final TopicVideoListFragment fragment;

    VideoListResultCallback(TopicDetailActivity.TopicPagerAdapter adapter, TopicVideoListFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onResult(ArrayList videos) {
        ((TopicDetailActivity) fragment.getActivity()).adjustViewPagerHeight(adapter.getFragmentHeight(fragment));
    }
}
