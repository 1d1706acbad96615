/*
 * Forwards a keyboard action from the search input to onInputEditorAction. Its return value is
 * handed back, and true tells Android the action was consumed.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The search input's keyboard action, bound by MusicSelectActivity_ViewBinding.
 */
class MusicSelectInputActionListener implements TextView.OnEditorActionListener {

    private final MusicSelectActivity target;

    MusicSelectInputActionListener(MusicSelectActivity_ViewBinding binding, MusicSelectActivity target) {
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.onInputEditorAction(v, actionId, event);
    }
}
