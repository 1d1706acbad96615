/*
 * ButterKnife binding for InterestMeListFragment. The constructor looks up the list, the no-data
 * image and the refresh layout in the given root view and assigns them to the fragment's fields,
 * and unbind clears those fields again.
 */
package com.quavinia.shortvideo.business.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InterestMeListFragment_ViewBinding implements Unbinder {
  private InterestMeListFragment target;

  @UiThread
  public InterestMeListFragment_ViewBinding(InterestMeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing or the
    // view has another type.
    target.rvInteretMeList = Utils.findRequiredViewAsType(source, R.id.rvInteretMeList, "field 'rvInteretMeList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestMeListFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInteretMeList = null;
    target.ivNoData = null;
    target.mRefreshLayout = null;
  }
}
