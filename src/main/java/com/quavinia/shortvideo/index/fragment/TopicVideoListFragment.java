/*
 * ListFragment that its constructor sets up to parse VideoInfo items and show each one in a
 * VideoViewHolder. Every loaded page passes through one internal load listener, which fans out to
 * the host's hooks. The hooks are plain fields that can be set at any time, and each is skipped
 * while null. setLoadListener is overridden so a host listener is stored beside the internal one
 * instead of replacing it.
 */
package com.quavinia.shortvideo.index.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.index.view.VideoViewHolder;
import com.quavinia.shortvideo.video.model.VideoInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The videos of a topic, music or place as a grid of covers, three a row. Its host hears of every
 * page: the first page through the refresh listener and the result callback, later ones through
 * the load-more listener, each page through the load listener.
 */
public class TopicVideoListFragment extends ListFragment {

    private LoadListener pageListener;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private ResultCallback resultCallback;

    public TopicVideoListFragment() {
        setResponseClass(VideoInfo.class);
        setViewTypeResolver(new ViewTypeResolver() {
            @Override
            public Class resolveViewClass(int viewType, Object model) {
                return VideoViewHolder.class;
            }
        });
        // Calls super explicitly because this class's own setLoadListener only stores a host
        // listener; calling it here would leave the base class with no listener at all.
        super.setLoadListener(new LoadListener() {
            @Override
            public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
                // Page 0 is the first load or a refresh and fires onRefresh, then onResult. Page 1
                // or any later page fires only onLoadMore.
                if (page == 0) {
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                    if (resultCallback != null) {
                        resultCallback.onResult(pageData);
                    }
                } else if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
                // The host's own load listener runs last, after the refresh or load-more hooks,
                // and it runs for every page.
                if (pageListener != null) {
                    pageListener.onDataLoaded(page, status, itemData, pageData);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        super.onViewCreated(view, savedInstanceState);
    }

    public void setApiPath(String path) {
        setUrl(path);
    }

    public void setParams(Map params) {
        // Copies the caller's map into a new HashMap, so changes the caller makes afterwards are
        // not seen through this copy.
        setParams(new HashMap(params));
    }

    @Override
    public void setLoadListener(LoadListener loadListener) {
        // Only stores the listener; the internal listener set in the constructor calls it after
        // the other hooks.
        pageListener = loadListener;
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface ResultCallback {
        void onResult(ArrayList videos);
    }
}
