/*
 * ButterKnife binding for BusinessLicenseDialog: the constructor finds the next button under the
 * root view, stores it in the dialog's field and attaches a debounced listener that forwards to
 * onViewClicked; unbind reverses both steps.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class BusinessLicenseDialog_ViewBinding implements Unbinder {
  private BusinessLicenseDialog target;

  private View view2131230855;

  @UiThread
  public BusinessLicenseDialog_ViewBinding(BusinessLicenseDialog target) {
    // Searches from the dialog window's decor view, so setContentView must already have run or the
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessLicenseDialog_ViewBinding(final BusinessLicenseDialog target, View source) {
    this.target = target;

    View view;
    // Throws with a message citing this field and method if the layout lacks btn_next.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131230855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLicenseDialog target = this.target;
    // target is cleared before the fields, so any second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;

    // Removing the listener drops the view's reference back to the dialog.
    view2131230855.setOnClickListener(null);
    view2131230855 = null;
  }
}
