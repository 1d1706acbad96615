/*
 * Fills JobForCompanyFragment's list and refresh-layout fields from the given root view, and
 * unbind sets them back to null, throwing if it is called twice. The fragment keeps the Unbinder
 * from ButterKnife.bind and calls unbind in onDestroyView, after which these fields must not be
 * used.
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

public class JobForCompanyFragment_ViewBinding implements Unbinder {
  private JobForCompanyFragment target;

  @UiThread
  public JobForCompanyFragment_ViewBinding(JobForCompanyFragment target, View source) {
    this.target = target;

    target.rvTalentList = Utils.findRequiredViewAsType(source, R.id.rvTalentList, "field 'rvTalentList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobForCompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTalentList = null;
    target.mRefreshLayout = null;
  }
}
