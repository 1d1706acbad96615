/*
 * Gives every row of the topic collection list the same row class: resolveViewClass ignores the
 * view type and model and returns TopicCollectionListViewHolder, so this list never mixes row
 * kinds.
 */
package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.me.view.TopicCollectionListViewHolder;

/**
 * Rows of the 话题收藏 tab: TopicCollectionListViewHolder.
 */
class TopicCollectionViewTypeResolver implements ListFragment.ViewTypeResolver {

    private final CollectionActivity.CollectionPagerAdapter adapter;

    TopicCollectionViewTypeResolver(CollectionActivity.CollectionPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Class resolveViewClass(int viewType, Object model) {
        return TopicCollectionListViewHolder.class;
    }
}
