package com.quavinia.shortvideo.index.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps the page counter ("2" of "3") in step with the picture shown. It is made with the pager's
 * height, which no page changes.
 */
class ImagePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final VideoDetailActivity activity;

    ImagePageChangeListener(VideoDetailActivity activity, int height) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentImagePage = position;
        activity.mImagePageIndex.setText(String.valueOf(position + 1));
    }
}
