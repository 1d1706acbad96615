/*
 * Forwards a debounced click on the collections tab to onClickMyCollectBtn, passing the view; a
 * quick second tap is ignored.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by MusicSelectActivity_ViewBinding: calls MusicSelectActivity.onClickMyCollectBtn.
 */
class MusicSelectCollectClickListener extends DebouncingOnClickListener {

    private final MusicSelectActivity target;

    MusicSelectCollectClickListener(MusicSelectActivity_ViewBinding binding, MusicSelectActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClickMyCollectBtn(v);
    }
}
