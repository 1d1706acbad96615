/*
 * Connects SeekPasswordInputPhoneActivity's fields to views in its layout and forwards clicks on
 * Next, back and clear to its onClick. Lookups fail at once if a required view is missing or has
 * the wrong type. The clickable views are kept so unbind can detach their listeners. Unbinding is
 * allowed once.
 */
package com.quavinia.shortvideo.business.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class SeekPasswordInputPhoneActivity_ViewBinding implements Unbinder {
  private SeekPasswordInputPhoneActivity target;

  private View btnNextView;
  private View llBackView;
  private View ivClearView;

  @UiThread
  public SeekPasswordInputPhoneActivity_ViewBinding(SeekPasswordInputPhoneActivity target) {
    // The decor view is the lookup root, so this needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekPasswordInputPhoneActivity_ViewBinding(
      final SeekPasswordInputPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
    // btnNext is both a field, used by the TextWatcher to enable it, and a click target, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivClear has no field because clearPhone works on etPhoneNum; only the listener is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ivClear, "method 'onClick'");
    ivClearView = view;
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
    SeekPasswordInputPhoneActivity target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.etPhoneNum = null;
    target.btnNext = null;

    // Each listener is detached so the views no longer reference the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
