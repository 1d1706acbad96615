/*
 * Binds the fragment's single job RecyclerView from the root view and nulls it in unbind. A second
 * unbind throws IllegalStateException.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class JobListFragment_ViewBinding implements Unbinder {
  private JobListFragment target;

  @UiThread
  public JobListFragment_ViewBinding(JobListFragment target, View source) {
    this.target = target;

    // Throws if rv_job is missing from the layout or is not a RecyclerView.
    target.rvJob = Utils.findRequiredViewAsType(source, R.id.rv_job, "field 'rvJob'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJob = null;
  }
}
