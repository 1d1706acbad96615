/*
 * Tells the plan list which view holder class to build for each row.
 */
package com.quavinia.shortvideo.index.fragment;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.index.view.VideoSendSalePlanListViewHolder;

/**
 * Every plan is a row with a radio button.
 */
class SendSalePlanViewTypeResolver implements ListFragment.ViewTypeResolver {

    private final VideoSendSalePlanFragment fragment;

    SendSalePlanViewTypeResolver(VideoSendSalePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Class resolveViewClass(int viewType, Object model) {
        // Neither viewType nor model is read, so every row gets this holder; a second row kind
        // would need a branch here.
        return VideoSendSalePlanListViewHolder.class;
    }
}
