/*
 * Fills CompanySearchActivity's six view fields from a root view and clears them again on unbind.
 * No click handlers are attached, so unbind only nulls the fields. The one-argument constructor
 * searches the activity's whole window.
 */
package com.quavinia.shortvideo.commons.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class CompanySearchActivity_ViewBinding implements Unbinder {
  private CompanySearchActivity target;

  @UiThread
  public CompanySearchActivity_ViewBinding(CompanySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanySearchActivity_ViewBinding(CompanySearchActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. A missing id, or a view of another class, fails
    // during construction with a message naming the field.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.relativeLayout01 = Utils.findRequiredViewAsType(source, R.id.relativeLayout01, "field 'relativeLayout01'", RelativeLayout.class);
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rvSearchList, "field 'rvSearchList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySearchActivity target = this.target;
    // unbind works only once. The target reference is dropped before the fields are cleared, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tv01 = null;
    target.ivClose = null;
    target.etInput = null;
    target.relativeLayout01 = null;
    target.rvSearchList = null;
  }
}
