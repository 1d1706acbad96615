/*
 * Lists the user's videos from /user/getVideos as VideoInfo items in a three-column grid, each
 * bound by VideoListViewHolder.
 */
package com.quavinia.shortvideo.user.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.quavinia.shortvideo.user.view.VideoListViewHolder;
import com.quavinia.shortvideo.video.model.VideoInfo;

/**
 * 作品: the user's videos, three a row.
 */
public class ProfileVideosFragment extends ProfileTabFragment {

    public ProfileVideosFragment() {
        setUrl("/user/getVideos");
        setResponseClass(VideoInfo.class);
        setViewTypeResolver(new ViewTypeResolver() {
            @Override
            public Class resolveViewClass(int viewType, Object model) {
                return VideoListViewHolder.class;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The grid layout manager is set before the base class's onViewCreated runs.
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        super.onViewCreated(view, savedInstanceState);
    }
}
