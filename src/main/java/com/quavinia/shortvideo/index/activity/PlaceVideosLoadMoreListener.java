package com.quavinia.shortvideo.index.activity;

import com.quavinia.shortvideo.index.fragment.TopicVideoListFragment;

/**
 * Another page of the place's videos is in: the visit count shows how many are listed.
 */
class PlaceVideosLoadMoreListener implements TopicVideoListFragment.OnLoadMoreListener {

    private final PlaceDetailActivity activity;

    PlaceVideosLoadMoreListener(PlaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.mVisitNum.setText(activity.videoFragment.getAdapter().getItemCount() + "个视频");
    }
}
