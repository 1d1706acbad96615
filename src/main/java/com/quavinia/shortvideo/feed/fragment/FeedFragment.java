package com.quavinia.shortvideo.feed.fragment;

import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.index.view.VideoFallViewHolder;
import com.quavinia.shortvideo.video.model.VideoInfo;

/**
 * 关注: the videos of the users I follow, newest first (/index/getFollowVideos), two columns of
 * covers.
 */
public class FeedFragment extends ListFragment {

    public FeedFragment() {
        setUrl("/index/getFollowVideos");
        setResponseClass(VideoInfo.class);
        setViewTypeResolver(new ViewTypeResolver() {
            @Override
            public Class resolveViewClass(int viewType, Object model) {
                return VideoFallViewHolder.class;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        super.onViewCreated(view, savedInstanceState);
    }
}
