/*
 * Binds the top bar container, back button and title of MusicListActivity to its fields; there are
 * no click bindings. unbind clears the three fields and may be called once.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class MusicListActivity_ViewBinding implements Unbinder {
    private MusicListActivity target;

    public MusicListActivity_ViewBinding(MusicListActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", ViewGroup.class);
        target.mTopBarBackBtn = Utils.findRequiredViewAsType(source, R.id.top_bar_back_btn, "field 'mTopBarBackBtn'", ImageButton.class);
        target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MusicListActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mTopBarBackBtn = null;
        target.mTopBarTitle = null;
    }
}
