/*
 * Wires the role screen's two choices, tvCompany and tvPerson, to RoleSelectActivity.onClick,
 * which has to tell them apart by view id. unbind later detaches both listeners and drops the
 * target, so the views stop referring to the activity.
 */
package com.quavinia.shortvideo.business.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class RoleSelectActivity_ViewBinding implements Unbinder {
  private RoleSelectActivity target;

  private View tvCompanyView;
  private View tvPersonView;

  @UiThread
  public RoleSelectActivity_ViewBinding(RoleSelectActivity target) {
    // Views are resolved from the window's decor view, so this must run after the content view is
    // set, or findRequiredView fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleSelectActivity_ViewBinding(final RoleSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCompany, "method 'onClick'");
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPerson, "method 'onClick'");
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
  }
}
