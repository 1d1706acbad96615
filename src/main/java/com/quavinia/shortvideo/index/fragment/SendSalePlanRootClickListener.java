/*
 * Click listener for the panel's outer view: any click on it closes the fragment, whichever view
 * was tapped.
 */
package com.quavinia.shortvideo.index.fragment;

import android.view.View;

/**
 * A tap outside the send panel closes it.
 */
class SendSalePlanRootClickListener implements View.OnClickListener {

    private final VideoSendSalePlanFragment fragment;

    SendSalePlanRootClickListener(VideoSendSalePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.close();
    }
}
