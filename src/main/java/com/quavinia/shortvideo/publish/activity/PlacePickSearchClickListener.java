/*
 * Forwards the place picker's search button tap to the activity. ButterKnife's debouncing base
 * class passes on only the first of several taps that land close together.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by PlacePickActivity_ViewBinding: calls PlacePickActivity.onClickSearchBtn.
 */
class PlacePickSearchClickListener extends DebouncingOnClickListener {

    private final PlacePickActivity target;

    PlacePickSearchClickListener(PlacePickActivity_ViewBinding binding, PlacePickActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClickSearchBtn(v);
    }
}
