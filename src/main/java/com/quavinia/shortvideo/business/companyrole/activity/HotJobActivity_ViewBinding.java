/*
 * Binds HotJobActivity's title text view and flow layout by id, and routes clicks on the back area
 * to the activity's no-argument onViewClicked. unbind clears those fields and detaches the
 * listener, and it may run only once.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.FlowLayout;

public class HotJobActivity_ViewBinding implements Unbinder {
  private HotJobActivity target;

  private View llBackView;

  @UiThread
  public HotJobActivity_ViewBinding(HotJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotJobActivity_ViewBinding(final HotJobActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.flHotjob = Utils.findRequiredViewAsType(source, R.id.fl_hotjob, "field 'flHotjob'", FlowLayout.class);
    // llBack has no field in the activity, only a click handler, so the view is kept solely in
    // llBackView for unbind to remove the listener.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotJobActivity target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.flHotjob = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
