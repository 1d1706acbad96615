package com.quavinia.shortvideo.feed.fragment;

import com.quavinia.shortvideo.index.fragment.TopicVideoListFragment;

/**
 * 关注: the videos of the users I follow, newest first (/index/getFollowVideos), as the older
 * index's grid of covers.
 */
public class FeedFragment extends TopicVideoListFragment {

    public FeedFragment() {
        setApiPath("/index/getFollowVideos");
    }
}
