package com.quavinia.shortvideo.index.fragment;

import android.view.View;

/**
 * A tap outside the sale plan panel closes it.
 */
class RootClickListener implements View.OnClickListener {

    private final VideoSalePlanFragment fragment;

    RootClickListener(VideoSalePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getFragmentManager().popBackStack();
    }
}
