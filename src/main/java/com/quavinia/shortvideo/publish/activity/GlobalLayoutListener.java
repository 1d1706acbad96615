package com.quavinia.shortvideo.publish.activity;

import android.view.ViewTreeObserver;

/**
 * Once the music picker is laid out: the collections tab fills what the scroll view shows below
 * the tab buttons.
 */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final MusicSelectActivity activity;

    GlobalLayoutListener(MusicSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int height = activity.mScrollView.getHeight() - activity.mDiscoverBtn.getBottom();
        if (height > 0) {
            activity.collectHeight = height;
        }
    }
}
