/*
 * Binds a SwitchIdentitiesActivity to its layout. The title text, identity text and next button go
 * into the activity's fields, and clicks on the next button and on the back area both go to
 * onViewClicked. Each of the two clickable views gets its own debouncing listener instance. unbind
 * clears the fields and listeners and may run only once.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class SwitchIdentitiesActivity_ViewBinding implements Unbinder {
  private SwitchIdentitiesActivity target;

  /**
   * Kept so unbind can remove the listeners; llBack has no field on the activity.
   */
  private View btnNextView;
  private View llBackView;

  @UiThread
  public SwitchIdentitiesActivity_ViewBinding(SwitchIdentitiesActivity target) {
    // Lookups start from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchIdentitiesActivity_ViewBinding(final SwitchIdentitiesActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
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
    SwitchIdentitiesActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvIdentity = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
