/*
 * Connects PositionListFragment to its layout: the constructor finds the RecyclerView with id
 * rv_job under the given root view and writes it into the fragment's rvJob field, and unbind later
 * clears that field.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class PositionListFragment_ViewBinding implements Unbinder {

    private PositionListFragment target;

    @UiThread
    public PositionListFragment_ViewBinding(PositionListFragment target, View source) {
        this.target = target;

        target.rvJob = Utils.findRequiredViewAsType(source, R.id.rv_job, "field 'rvJob'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionListFragment target = this.target;
        // A second unbind finds target already null and throws, so the fields are never cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvJob = null;
    }

}
