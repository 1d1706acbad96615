/*
 * Connects BindingAccountActivity's annotated fields to views in its layout. Clicks on the back,
 * change-phone and change-password rows go to its onViewClicked. The constructor looks up each id
 * under the source view, checks its type and writes it into the activity. unbind undoes both, and
 * the activity must not use those fields afterwards.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class BindingAccountActivity_ViewBinding implements Unbinder {
  private BindingAccountActivity target;

  private View llBackClickView;

  private View layoutChangePhoneClickView;

  private View layoutChangePasswordClickView;

  @UiThread
  public BindingAccountActivity_ViewBinding(BindingAccountActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingAccountActivity_ViewBinding(final BindingAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description when the layout has no such
    // id; castView likewise fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // The debouncing listener drops a click that comes too soon after an accepted one, so a double
    // tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvTittleHint = Utils.findRequiredViewAsType(source, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_change_phone, "field 'layoutChangePhone' and method 'onViewClicked'");
    target.layoutChangePhone = Utils.castView(view, R.id.layout_change_phone, "field 'layoutChangePhone'", LinearLayout.class);
    layoutChangePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change_password, "field 'layoutChangePassword' and method 'onViewClicked'");
    target.layoutChangePassword = Utils.castView(view, R.id.layout_change_password, "field 'layoutChangePassword'", LinearLayout.class);
    layoutChangePasswordClickView = view;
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
    BindingAccountActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tvPhone = null;
    target.layoutChangePhone = null;
    target.layoutChangePassword = null;

    // The anonymous listeners hold the activity through the captured target, so they are detached
    // here to release it.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    layoutChangePhoneClickView.setOnClickListener(null);
    layoutChangePhoneClickView = null;
    layoutChangePasswordClickView.setOnClickListener(null);
    layoutChangePasswordClickView = null;
  }
}
