/*
 * Forwards a debounced click on the cancel button to onClickCancelSearchBtn, which undoes the
 * search mode that KeyboardHeightListener sets.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by MusicSelectActivity_ViewBinding: calls MusicSelectActivity.onClickCancelSearchBtn.
 */
class MusicSelectCancelSearchClickListener extends DebouncingOnClickListener {

    private final MusicSelectActivity target;

    MusicSelectCancelSearchClickListener(MusicSelectActivity_ViewBinding binding, MusicSelectActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClickCancelSearchBtn(v);
    }
}
