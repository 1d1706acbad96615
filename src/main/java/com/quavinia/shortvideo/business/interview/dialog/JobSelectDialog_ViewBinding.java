/*
 * Binds JobSelectDialog's rvJob field and sends clicks on the close icon to the dialog's onClick
 * through a debouncing listener. unbind releases both and rejects a second call.
 */
package com.quavinia.shortvideo.business.interview.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class JobSelectDialog_ViewBinding implements Unbinder {
  private JobSelectDialog target;

  private View ivCloseView;

  @UiThread
  public JobSelectDialog_ViewBinding(JobSelectDialog target) {
    // The dialog window's decor view is the root for the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSelectDialog_ViewBinding(final JobSelectDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks rvJob or if it is not a RecyclerView, naming the field in the
    // message.
    target.rvJob = Utils.findRequiredViewAsType(source, R.id.rvJob, "field 'rvJob'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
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
    JobSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJob = null;

    // The listener is removed from the view itself, so the view no longer holds a reference back
    // to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
