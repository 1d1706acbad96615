/*
 * Connects BuyJobCardActivity's annotated fields to views found by id and routes clicks on the
 * back row to onViewClicked. unbind undoes all of this.
 */
package com.quavinia.shortvideo.business.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class BuyJobCardActivity_ViewBinding implements Unbinder {
  private BuyJobCardActivity target;

  private View llBackView;

  @UiThread
  public BuyJobCardActivity_ViewBinding(BuyJobCardActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyJobCardActivity_ViewBinding(final BuyJobCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.rvSelector = Utils.findRequiredViewAsType(source, R.id.rvSelector, "field 'rvSelector'", RecyclerView.class);
    target.switchLe = Utils.findRequiredViewAsType(source, R.id.switchLe, "field 'switchLe'", Switch.class);
    target.rvPayWay = Utils.findRequiredViewAsType(source, R.id.rvPayWay, "field 'rvPayWay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap finishes the activity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyJobCardActivity target = this.target;
    // A second unbind fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.rvSelector = null;
    target.switchLe = null;
    target.rvPayWay = null;

    // Removing the listener lets the view release its reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
