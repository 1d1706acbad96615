package com.quavinia.shortvideo.index.activity;

import android.view.ViewTreeObserver;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.ColorUtil;

/**
 * The title bar fades in as the map scrolls away: transparent at the top, solid once the map is
 * out of sight.
 */
class PlaceScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private final PlaceDetailActivity activity;

    PlaceScrollListener(PlaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        int range = Math.max(1, activity.mMapContainer.getHeight() - activity.mTopBar.getHeight());
        float ratio = Math.min(1f, activity.mScrollView.getScrollY() / (float) range);
        activity.mTitle.setAlpha(ratio);
        activity.mTopBar.setBackgroundColor(ColorUtil.applyAlpha(activity.getResources().getColor(R.color.color_primary_dark), (int) (ratio * 255)));
    }
}
