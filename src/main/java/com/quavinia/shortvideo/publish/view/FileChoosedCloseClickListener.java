/*
 * Relays a debounced close click from the chosen-file row's binding to the holder's onClickClose,
 * passing on the clicked view.
 */
package com.quavinia.shortvideo.publish.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by FileChoosedViewHolder_ViewBinding: calls FileChoosedViewHolder.onClickClose.
 */
class FileChoosedCloseClickListener extends DebouncingOnClickListener {

    private final FileChoosedViewHolder target;

    FileChoosedCloseClickListener(FileChoosedViewHolder_ViewBinding binding, FileChoosedViewHolder target) {
        this.target = target;
    }

    /**
     * The debouncing base class calls doClick in place of onClick.
     */
    @Override
    public void doClick(View v) {
        target.onClickClose(v);
    }
}
