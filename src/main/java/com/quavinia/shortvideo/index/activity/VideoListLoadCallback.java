/*
 * Grows the topic detail pager after its list fragment loads a page past the first, using the
 * adapter's computed height for that fragment.
 */
package com.quavinia.shortvideo.index.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.index.fragment.TopicVideoListFragment;

import java.util.ArrayList;

/**
 * Another page of a tab's videos is in: the pager grows with that list.
 */
class VideoListLoadCallback implements ListFragment.LoadListener {

    private final TopicDetailActivity.TopicPagerAdapter adapter;
    private final TopicVideoListFragment fragment;

    VideoListLoadCallback(TopicDetailActivity.TopicPagerAdapter adapter, TopicVideoListFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
        // Page 0 is left out here; only later pages make this listener adjust the height.
        if (page > 0) {
            ((TopicDetailActivity) fragment.getActivity()).adjustViewPagerHeight(adapter.getFragmentHeight(fragment));
        }
    }
}
