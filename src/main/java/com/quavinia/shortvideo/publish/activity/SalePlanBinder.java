/*
 * Maps every row of the sale plan list to one holder class. viewType and model are ignored, so no
 * row can get a different holder.
 */
package com.quavinia.shortvideo.publish.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.publish.view.SalePlanPickListViewHolder;

/**
 * Every row of the sale plan picker is a SalePlanPickListViewHolder.
 */
class SalePlanBinder implements ListFragment.ViewTypeResolver {

    private final SalePlanPickActivity activity;

    SalePlanBinder(SalePlanPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public Class resolveViewClass(int viewType, Object model) {
        return SalePlanPickListViewHolder.class;
    }
}
