/*
 * Connects CompanyMessageActivity's annotated view fields to views in its layout and later
 * disconnects them. The constructor looks up each id in the given root view and assigns the cast
 * view to the matching field. unbind clears every field and may be called only once.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.NoScrollViewPager;

public class CompanyMessageActivity_ViewBinding implements Unbinder {
  private CompanyMessageActivity target;

  @UiThread
  public CompanyMessageActivity_ViewBinding(CompanyMessageActivity target) {
    // With no root given, lookups run against the activity window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMessageActivity_ViewBinding(CompanyMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class. A layout
    // change that drops or retypes one of these views therefore fails at bind time.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvTittleHint = Utils.findRequiredViewAsType(source, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMessageActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.rvTitle = null;
    target.vpContent = null;
  }
}
