/*
 * Binds the five views that CompanyProfileFragment marks with ids to its fields, reading them from
 * the given root view. unbind nulls those fields again. No click handling is bound. unbind may run
 * once, and a second call throws IllegalStateException.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class CompanyProfileFragment_ViewBinding implements Unbinder {
  private CompanyProfileFragment target;

  @UiThread
  public CompanyProfileFragment_ViewBinding(CompanyProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field. Every one of these views must exist in the layout.
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvCompanyIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_company_introduce, "field 'tvCompanyIntroduce'", TextView.class);
    target.rvWelfare = Utils.findRequiredViewAsType(source, R.id.rv_welfare, "field 'rvWelfare'", RecyclerView.class);
    target.rvCompanyPhoto = Utils.findRequiredViewAsType(source, R.id.rv_company_photo, "field 'rvCompanyPhoto'", RecyclerView.class);
    target.layoutIntro = Utils.findRequiredViewAsType(source, R.id.layout_intro, "field 'layoutIntro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binder as used, so a later unbind hits the check above.
    this.target = null;

    target.tvCompanyAddress = null;
    target.tvCompanyIntroduce = null;
    target.rvWelfare = null;
    target.rvCompanyPhoto = null;
    target.layoutIntro = null;
  }
}
