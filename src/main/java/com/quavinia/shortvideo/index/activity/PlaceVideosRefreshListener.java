package com.quavinia.shortvideo.index.activity;

import com.quavinia.shortvideo.index.fragment.TopicVideoListFragment;

/**
 * The place's first page of videos is in: the count under the name shows how many are listed.
 */
class PlaceVideosRefreshListener implements TopicVideoListFragment.OnRefreshListener {

    private final PlaceDetailActivity activity;

    PlaceVideosRefreshListener(PlaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.mVisitNum.setText(activity.videoFragment.getAdapter().getItemCount() + "个视频");
    }
}
