/*
 * Relays a debounced use click from the music row's binding to the holder's onClickUse, which
 * takes no view.
 */
package com.quavinia.shortvideo.publish.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by MusicViewHolder_ViewBinding: calls MusicViewHolder.onClickUse.
 */
class MusicUseClickListener extends DebouncingOnClickListener {

    private final MusicViewHolder target;

    MusicUseClickListener(MusicViewHolder_ViewBinding binding, MusicViewHolder target) {
        this.target = target;
    }

    /**
     * The debouncing base class calls doClick in place of onClick.
     */
    @Override
    public void doClick(View v) {
        target.onClickUse();
    }
}
