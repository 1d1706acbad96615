/*
 * A ListFragment set to parse VideoInfo items and show each one as a VideoFallViewHolder in a
 * two-column staggered grid. Subclasses supply the url, as RecomVideoFragment does. The
 * constructor only configures parsing and the view type; the grid layout manager is set once the
 * view exists. It also holds a TopTabListener and declares two listener interfaces for hosts.
 */
package com.quavinia.shortvideo.index.fragment;

import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.index.view.VideoFallViewHolder;
import com.quavinia.shortvideo.video.model.VideoInfo;

/**
 * The index page's video list: two columns of covers (VideoFallViewHolder) from the url and
 * params its host sets. Its category is 0, all videos.
 */
public class IndexFragmentCallbacks extends ListFragment {

    private int category;
    /**
     * Package-visible, so classes in this package can reach the host's listener directly.
     */
    TopTabListener topTabListener;

    public IndexFragmentCallbacks() {
        setResponseClass(VideoInfo.class);
        // Every row uses the same holder, whatever its viewType or model.
        setViewTypeResolver(new ViewTypeResolver() {
            @Override
            public Class resolveViewClass(int viewType, Object model) {
                return VideoFallViewHolder.class;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Two vertical columns, so covers of unequal height stagger. It is set before the base
        // class's onViewCreated runs.
        setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        super.onViewCreated(view, savedInstanceState);
    }

    public int getCategory() {
        return category;
    }

    public void setTopTabListener(TopTabListener topTabListener) {
        this.topTabListener = topTabListener;
    }

    /**
     * The view the rows are in.
     */
    public View getContentView() {
        return getRecyclerView();
    }

    public interface IndexFragmentListener {
        void onSameCityFragmentLoaded(IndexFragmentCallbacks fragment);
    }

    public interface TopTabListener {
        void onTopTabBuilt(LinearLayout container);
    }
}
