/*
 * Fills JobForPersonFragment's two @BindView fields from the inflated view and nulls them on
 * unbind. The fragment reaches this class through ButterKnife.bind and keeps the returned
 * Unbinder.
 */
package com.quavinia.shortvideo.business.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobForPersonFragment_ViewBinding implements Unbinder {
  private JobForPersonFragment target;

  @UiThread
  public JobForPersonFragment_ViewBinding(JobForPersonFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is of another type.
    target.rvJobForPersonData = Utils.findRequiredViewAsType(source, R.id.rvJobForPersonData, "field 'rvJobForPersonData'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobForPersonFragment target = this.target;
    // A second unbind throws, so the fragment must unbind only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJobForPersonData = null;
    target.mRefreshLayout = null;
  }
}
