/*
 * Forwards a debounced click on the discover tab to onClickDiscoverBtn, passing the view; a quick
 * second tap is ignored.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by MusicSelectActivity_ViewBinding: calls MusicSelectActivity.onClickDiscoverBtn.
 */
class MusicSelectDiscoverClickListener extends DebouncingOnClickListener {

    private final MusicSelectActivity target;

    MusicSelectDiscoverClickListener(MusicSelectActivity_ViewBinding binding, MusicSelectActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClickDiscoverBtn(v);
    }
}
