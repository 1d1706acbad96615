/*
 * Listener that the main activity gives the index page. When the same-city list finishes loading,
 * it points the profile page at the uploader of the first loaded video.
 */
package com.quavinia.shortvideo.main.activity;

import com.quavinia.shortvideo.api.core.ItemModel;
import com.quavinia.shortvideo.index.fragment.IndexFragmentCallbacks;
import com.quavinia.shortvideo.user.fragment.UserProfileFragment;
import com.quavinia.shortvideo.video.model.VideoInfo;

import java.util.ArrayList;

/**
 * The same-city list has loaded: the profile page (2) is the author of its first video.
 */
class IndexPageListener implements IndexFragmentCallbacks.IndexFragmentListener {

    private final MainActivity.MainPagerAdapter adapter;

    IndexPageListener(MainActivity.MainPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSameCityFragmentLoaded(IndexFragmentCallbacks fragment) {
        UserProfileFragment profile = adapter.getProfileFragment();
        ArrayList<ItemModel> items = fragment.getAdapter().getItems();
        // Nothing happens while the profile fragment is not yet created or the list came back
        // empty. The first item's model must be a VideoInfo, or the cast throws.
        if (profile != null && !items.isEmpty()) {
            profile.setUserId(((VideoInfo) items.get(0).getModel()).getUid());
        }
    }
}
