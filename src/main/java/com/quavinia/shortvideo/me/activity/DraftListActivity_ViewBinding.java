/*
 * Binds DraftListActivity's RecyclerView from R.id.recycler_view and clears it on unbind.
 */
package com.quavinia.shortvideo.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class DraftListActivity_ViewBinding implements Unbinder {
  private DraftListActivity target;

  public DraftListActivity_ViewBinding(DraftListActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DraftListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
