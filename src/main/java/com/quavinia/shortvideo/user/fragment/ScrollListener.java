package com.quavinia.shortvideo.user.fragment;

import android.view.ViewTreeObserver;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.tool.ColorUtil;

/**
 * The title bar fades in as the header scrolls up under it, solid once the tabs reach it.
 */
class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private final UserProfileFragment fragment;

    ScrollListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        if (fragment.mScrollView == null) {
            return;
        }
        float ratio = Math.min(1f, fragment.mScrollView.getScrollY() / (float) Math.max(1, fragment.pagerOffset));
        fragment.mTopBarTitle.setAlpha(ratio);
        fragment.mTopBar.setBackgroundColor(ColorUtil.applyAlpha(fragment.getResources().getColor(R.color.color_primary_dark), (int) (ratio * 255)));
    }
}
