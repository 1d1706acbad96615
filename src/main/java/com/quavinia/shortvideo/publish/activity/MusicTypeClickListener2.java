/*
 * One of five identical listeners, each bound to its own type view. All call onClickType with the
 * clicked view, which is the only thing that tells them apart.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by MusicAllTypesActivity_ViewBinding: calls MusicAllTypesActivity.onClickType.
 */
class MusicTypeClickListener2 extends DebouncingOnClickListener {

    private final MusicAllTypesActivity target;

    MusicTypeClickListener2(MusicAllTypesActivity_ViewBinding binding, MusicAllTypesActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClickType(v);
    }
}
