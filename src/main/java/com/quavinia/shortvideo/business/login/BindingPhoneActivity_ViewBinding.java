/*
 * Wires BindingPhoneActivity to its layout. The constructor looks up each required view, stores it
 * in the activity's fields, and sends clicks on the countdown, no-code, next and back views to
 * onViewClicked. unbind reverses this once, nulling the activity's fields and detaching the
 * listeners; the four kept View fields exist so unbind can reach them.
 */
package com.quavinia.shortvideo.business.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.ClearEditText;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View tvTimeDownView;
  private View tvNoCodeView;
  private View btnNextView;
  private View llBackView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Views are searched in the window's decor view, so the activity's content must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", ClearEditText.class);
    // A missing id throws, with the field and method named in the message; castView then checks
    // the view's type.
    view = Utils.findRequiredView(source, R.id.tv_time_down, "field 'tvTimeDown' and method 'onViewClicked'");
    target.tvTimeDown = Utils.castView(view, R.id.tv_time_down, "field 'tvTimeDown'", TextView.class);
    tvTimeDownView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled. All four clickable views share onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_code, "field 'tvNoCode' and method 'onViewClicked'");
    target.tvNoCode = Utils.castView(view, R.id.tv_no_code, "field 'tvNoCode'", TextView.class);
    tvNoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etAuthCode = null;
    target.tvTimeDown = null;
    target.tvNoCode = null;
    target.btnNext = null;
    target.llBack = null;
    target.tvTittle = null;

    // Clearing the listeners stops the views from holding the anonymous listeners and, through
    // them, the activity.
    tvTimeDownView.setOnClickListener(null);
    tvTimeDownView = null;
    tvNoCodeView.setOnClickListener(null);
    tvNoCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
