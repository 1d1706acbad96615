/*
 * Connects DialogPhoneInput to its layout: it assigns the etPhoneNum field, sends clicks on the
 * close, modify and confirm views to the dialog's onClick, and undoes all of that in unbind. Each
 * view reference is kept so its listener can be removed later, and unbind may run only once per
 * binding.
 */
package com.quavinia.shortvideo.business.interview.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class DialogPhoneInput_ViewBinding implements Unbinder {
  private DialogPhoneInput target;

  private View ivCloseView;

  private View btnModifyView;

  private View btnOkView;

  @UiThread
  public DialogPhoneInput_ViewBinding(DialogPhoneInput target) {
    // With no root given, the lookups below search the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPhoneInput_ViewBinding(final DialogPhoneInput target, View source) {
    this.target = target;

    View view;
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
    // The debouncing listener ignores clicks that arrive right after one is handled, so a double
    // tap on a button runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnModify, "method 'onClick'");
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    btnOkView = view;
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
    DialogPhoneInput target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
