/*
 * Binds the views of PositionTypeActivity's layout to its fields and sends clicks on four of them
 * to the activity's single onViewClicked handler. unbind undoes both steps. The one-argument
 * constructor searches from the activity window's decor view, while the two-argument form accepts
 * any root view. Each clickable view is also kept in a field of its own, so unbind can still reach
 * it to remove its listener after the activity's fields have been nulled.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.FlowLayout;

public class PositionTypeActivity_ViewBinding implements Unbinder {
  private PositionTypeActivity target;

  /**
   * These are held only so unbind can detach listeners. tvMoreHotjobView has no matching activity
   * field because only its click is bound.
   */
  private View nvLayoutView;
  private View tvSearchView;
  private View layoutCloseView;
  private View tvMoreHotjobView;

  @UiThread
  public PositionTypeActivity_ViewBinding(PositionTypeActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionTypeActivity_ViewBinding(final PositionTypeActivity target, View source) {
    this.target = target;

    View view;
    target.rvPositionType = Utils.findRequiredViewAsType(source, R.id.rv_position_type, "field 'rvPositionType'", RecyclerView.class);
    target.rvPosition = Utils.findRequiredViewAsType(source, R.id.rv_position, "field 'rvPosition'", RecyclerView.class);
    // findRequiredView throws when the id is absent from the layout. The quoted description names
    // both the field and the method, so the error message shows what needed the view.
    view = Utils.findRequiredView(source, R.id.nv_layout, "field 'nvLayout' and method 'onViewClicked'");
    target.nvLayout = Utils.castView(view, R.id.nv_layout, "field 'nvLayout'", NavigationView.class);
    nvLayoutView = view;
    // The debouncing listener drops a click that arrives while another click is still pending, so
    // a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share onViewClicked, so the activity has to tell them apart by the id of
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.drawOpen = Utils.findRequiredViewAsType(source, R.id.draw_open, "field 'drawOpen'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPositionList = Utils.findRequiredViewAsType(source, R.id.rv_position_list, "field 'rvPositionList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose' and method 'onViewClicked'");
    target.layoutClose = Utils.castView(view, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);
    layoutCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.fl_hotjob, "field 'flowLayout'", FlowLayout.class);
    // This view gets a click binding but no field, so it is looked up without castView.
    view = Utils.findRequiredView(source, R.id.tv_more_hotjob, "method 'onViewClicked'");
    tvMoreHotjobView = view;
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
    PositionTypeActivity target = this.target;
    // this.target is nulled on the next line, so a second unbind call fails here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPositionType = null;
    target.rvPosition = null;
    target.nvLayout = null;
    target.drawOpen = null;
    target.tvSearch = null;
    target.rvPositionList = null;
    target.layoutClose = null;
    target.flowLayout = null;

    // Listeners are removed through the kept references because the target's fields are already
    // null at this point.
    nvLayoutView.setOnClickListener(null);
    nvLayoutView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    layoutCloseView.setOnClickListener(null);
    layoutCloseView = null;
    tvMoreHotjobView.setOnClickListener(null);
    tvMoreHotjobView = null;
  }
}
