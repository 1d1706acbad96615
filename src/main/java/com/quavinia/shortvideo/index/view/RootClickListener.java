package com.quavinia.shortvideo.index.view;

import android.view.View;

/**
 * A tap on the detail card (outside its close button) opens the detail.
 */
class RootClickListener implements View.OnClickListener {

    private final DetailView detailView;

    RootClickListener(DetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onClick(View v) {
        if (detailView.listener != null) {
            detailView.listener.onOpen();
        }
    }
}
