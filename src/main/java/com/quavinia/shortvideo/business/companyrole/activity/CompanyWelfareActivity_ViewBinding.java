/*
 * Binds CompanyWelfareActivity's annotated view fields to its layout and routes clicks on the
 * back, title-hint and custom views to onViewClicked. The constructor finds each view and casts it
 * into the activity's field. For the three clickable views it also keeps its own reference and
 * attaches a click listener. unbind nulls the fields, detaches those listeners and may run only
 * once.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.FlowLayout;

public class CompanyWelfareActivity_ViewBinding implements Unbinder {
  private CompanyWelfareActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still remove the listener after the
   * activity field has been nulled.
   */
  private View llBackView;

  private View tvTittleHintView;

  private View tvCustomView;

  @UiThread
  public CompanyWelfareActivity_ViewBinding(CompanyWelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyWelfareActivity_ViewBinding(final CompanyWelfareActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the same object gets both the field and the
    // listener. The description names both uses in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    tvTittleHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFuli = Utils.findRequiredViewAsType(source, R.id.tv_fuli, "field 'tvFuli'", TextView.class);
    target.tvSelectSize = Utils.findRequiredViewAsType(source, R.id.tv_select_size, "field 'tvSelectSize'", TextView.class);
    target.rlWelfare = Utils.findRequiredViewAsType(source, R.id.fl_welfare, "field 'rlWelfare'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    tvCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyWelfareActivity target = this.target;
    // target is cleared before any field, so a repeated unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tvFuli = null;
    target.tvSelectSize = null;
    target.rlWelfare = null;
    target.tvCustom = null;

    // Removing the listeners stops later clicks from calling onViewClicked on an activity whose
    // view fields are now null.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTittleHintView.setOnClickListener(null);
    tvTittleHintView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
  }
}
