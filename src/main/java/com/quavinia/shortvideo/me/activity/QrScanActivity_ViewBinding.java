/*
 * Binds QrScanActivity's top bar from the layout and clears it on unbind. findRequiredViewAsType
 * throws if R.id.top_bar is missing or is not a ViewGroup. unbind clears target first, so a second
 * call throws IllegalStateException.
 */
package com.quavinia.shortvideo.me.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class QrScanActivity_ViewBinding implements Unbinder {
    private QrScanActivity target;

    public QrScanActivity_ViewBinding(QrScanActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        QrScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
    }
}
