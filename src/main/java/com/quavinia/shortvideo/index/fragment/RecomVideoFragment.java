package com.quavinia.shortvideo.index.fragment;

/**
 * 推荐: the most loved videos first (/index/getRecomVideos).
 */
public class RecomVideoFragment extends IndexFragmentCallbacks {

    public RecomVideoFragment() {
        setUrl("/index/getRecomVideos");
    }
}
