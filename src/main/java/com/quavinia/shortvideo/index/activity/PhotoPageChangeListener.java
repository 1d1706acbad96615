/*
 * Keeps the photo viewer title in step with the pager, counting one-based against the activity's
 * imageCount.
 */
package com.quavinia.shortvideo.index.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.quavinia.shortvideo.R;

/**
 * The title counts the picture shown, "2/5".
 */
class PhotoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final PhotoDetailActivity activity;

    PhotoPageChangeListener(PhotoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * position is zero-based, so page 1 of 5 shows as 2/5.
     */
    @Override
    public void onPageSelected(int position) {
        ((TextView) activity.findViewById(R.id.top_bar_title)).setText((position + 1) + "/" + activity.imageCount);
    }
}
