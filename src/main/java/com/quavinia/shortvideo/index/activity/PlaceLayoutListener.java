package com.quavinia.shortvideo.index.activity;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Once laid out, the video list is made as tall as the screen below the title bar, so it scrolls
 * up under the bar with the place's card.
 */
class PlaceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final PlaceDetailActivity activity;

    PlaceLayoutListener(PlaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int height = activity.mScrollView.getHeight() - activity.mTopBar.getHeight();
        if (height <= 0) {
            return;
        }
        activity.mFrameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = activity.mFrameLayout.getLayoutParams();
        params.height = height;
        activity.mFrameLayout.setLayoutParams(params);
    }
}
