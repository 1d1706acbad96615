/*
 * Reacts only to the start of a drag by the user; settling and idle states, and scrolls started by
 * code, leave the keyboard as it is, so the user can still type while the list animates.
 */
package com.quavinia.shortvideo.publish.activity;

import android.support.v7.widget.RecyclerView;

import com.quavinia.shortvideo.common.tool.AppUtils;

/**
 * Dragging the place list puts the keyboard away.
 */
class PlaceListRecyclerListener extends RecyclerView.OnScrollListener {

    private final PlacePickActivity.PlaceListFragment fragment;

    PlaceListRecyclerListener(PlacePickActivity.PlaceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            AppUtils.hideKeyboard();
        }
    }
}
