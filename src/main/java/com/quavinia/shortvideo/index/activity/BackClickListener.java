package com.quavinia.shortvideo.index.activity;

import android.view.View;

/**
 * The title bar's back: closes the share sheet when it shows, else the screen.
 */
class BackClickListener implements View.OnClickListener {

    private final VideoDetailActivity activity;

    BackClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
