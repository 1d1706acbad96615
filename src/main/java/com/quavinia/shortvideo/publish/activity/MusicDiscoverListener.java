package com.quavinia.shortvideo.publish.activity;

import android.view.ViewGroup;

import com.quavinia.shortvideo.publish.fragment.MusicDiscoverFragment;

/**
 * Once the discover tab is laid out: its music list gets a page of the scroll view to itself
 * (under the music types), and the tab's container takes the height of all it holds.
 */
class MusicDiscoverListener implements MusicDiscoverFragment.GlobalLayoutCallback {

    private final MusicSelectActivity activity;

    MusicDiscoverListener(MusicSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams listParams = activity.discoverFragment.getFragmentContainer().getLayoutParams();
        listParams.height = activity.mScrollView.getHeight() - activity.mDiscoverBtn.getBottom();
        activity.discoverFragment.getFragmentContainer().setLayoutParams(listParams);
        activity.discoverHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
