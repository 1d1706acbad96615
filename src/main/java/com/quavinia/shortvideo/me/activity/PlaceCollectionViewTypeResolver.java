/*
 * Gives every row of the place collection list the same row class: resolveViewClass ignores the
 * view type and model and returns PlaceCollectionListViewHolder, so this list never mixes row
 * kinds.
 */
package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.me.view.PlaceCollectionListViewHolder;

/**
 * Rows of the 特产收藏 tab: PlaceCollectionListViewHolder.
 */
class PlaceCollectionViewTypeResolver implements ListFragment.ViewTypeResolver {

    private final CollectionActivity.CollectionPagerAdapter adapter;

    PlaceCollectionViewTypeResolver(CollectionActivity.CollectionPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Class resolveViewClass(int viewType, Object model) {
        return PlaceCollectionListViewHolder.class;
    }
}
