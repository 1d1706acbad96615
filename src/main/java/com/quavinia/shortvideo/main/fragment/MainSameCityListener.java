package com.quavinia.shortvideo.main.fragment;

import android.view.View;

import com.quavinia.shortvideo.index.fragment.IndexFragmentCallbacks;

/**
 * The same-city list has loaded: the loading view goes and the host hears of it.
 */
class MainSameCityListener implements IndexFragmentCallbacks.IndexFragmentListener {

    private final MainFragment fragment;

    MainSameCityListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSameCityFragmentLoaded(IndexFragmentCallbacks sameCityFragment) {
        if (fragment.mVideoLoading != null) {
            fragment.mVideoLoading.setVisibility(View.GONE);
        }
        if (fragment.indexListener != null) {
            fragment.indexListener.onSameCityFragmentLoaded(sameCityFragment);
        }
    }
}
