/*
 * Returns the same holder class for every row, whatever view type or model is passed, so the music
 * tab has a single row layout; the adapter is held but not used.
 */
package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.me.view.MusicCollectionListViewHolder;

/**
 * Rows of the 音乐收藏 tab: MusicCollectionListViewHolder.
 */
class MusicCollectionViewTypeResolver implements ListFragment.ViewTypeResolver {

    private final CollectionActivity.CollectionPagerAdapter adapter;

    MusicCollectionViewTypeResolver(CollectionActivity.CollectionPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Class resolveViewClass(int viewType, Object model) {
        return MusicCollectionListViewHolder.class;
    }
}
