package com.quavinia.shortvideo.publish.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;

/**
 * The place list's rows pick their place for the screen that shows the list.
 */
class PlaceItemCreatedListener implements ListFragment.ItemCreatedListener {

    private final PlacePickActivity.PlaceListFragment fragment;

    PlaceItemCreatedListener(PlacePickActivity.PlaceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemCreated(BaseViewHolder viewHolder) {
        new PlaceSelectListener((PlacePickActivity) fragment.getActivity()).onItemCreated(viewHolder);
    }
}
