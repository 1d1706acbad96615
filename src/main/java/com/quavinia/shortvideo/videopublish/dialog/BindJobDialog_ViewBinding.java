/*
 * Binds BindJobDialog's three views from a view tree and routes clicks on Cancel and Bind to the
 * dialog's single onClick, which tells them apart by id. unbind undoes all of this.
 */
package com.quavinia.shortvideo.videopublish.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class BindJobDialog_ViewBinding implements Unbinder {
  private BindJobDialog target;

  private View tvCancelView;
  private View tvBindView;

  @UiThread
  public BindJobDialog_ViewBinding(BindJobDialog target) {
    // Without an explicit source, views are looked up in the dialog window's decor view, so the
    // dialog's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindJobDialog_ViewBinding(final BindJobDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is missing or has the wrong type, so a layout without
    // these ids fails at bind time.
    target.rvBindJob = Utils.findRequiredViewAsType(source, R.id.rvBindJob, "field 'rvBindJob'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a rapid second tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBind, "field 'tvBind' and method 'onClick'");
    target.tvBind = Utils.castView(view, R.id.tvBind, "field 'tvBind'", TextView.class);
    tvBindView = view;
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
    BindJobDialog target = this.target;
    // A second unbind throws because target is cleared on the first call, and clearing the fields
    // and listeners drops the links between the dialog, its views and the handlers.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBindJob = null;
    target.tvCancel = null;
    target.tvBind = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
