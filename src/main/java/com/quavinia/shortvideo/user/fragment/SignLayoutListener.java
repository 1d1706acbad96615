package com.quavinia.shortvideo.user.fragment;

import android.view.ViewTreeObserver;

/**
 * A new sign may take another number of lines: once laid out, the pager's heights are measured
 * again.
 */
class SignLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final UserProfileFragment fragment;

    SignLayoutListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.mSign.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.calculateHeights();
    }
}
