package com.quavinia.shortvideo.user.fragment;

import android.view.ViewTreeObserver;

/**
 * The tabs are laid out: the pager's heights can be measured from where they sit.
 */
class IndicatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final UserProfileFragment fragment;

    IndicatorLayoutListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.mPagerIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.calculateHeights();
    }
}
