package com.quavinia.shortvideo.publish.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.publish.view.PlaceViewHolder;

/**
 * Every row of the place list is a PlaceViewHolder.
 */
class PlaceViewTypeResolver implements ListFragment.ViewTypeResolver {

    @Override
    public Class resolveViewClass(int viewType, Object model) {
        return PlaceViewHolder.class;
    }
}
