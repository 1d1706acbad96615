/*
 * Connects ChooseTermActivity to its layout. The constructor looks up the five grids and the age
 * label by id and stores them in the activity's fields. It also gives the clear, OK and close
 * views a debouncing click listener that forwards to the activity's onClick. unbind reverses all
 * of this and may run only once.
 */
package com.quavinia.shortvideo.business.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class ChooseTermActivity_ViewBinding implements Unbinder {
  private ChooseTermActivity target;

  private View btnClearTermView;

  private View btnOkView;

  private View ivCloseView;

  @UiThread
  public ChooseTermActivity_ViewBinding(ChooseTermActivity target) {
    // The one-argument form searches the whole window, with the decor view as the root, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTermActivity_ViewBinding(final ChooseTermActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout mismatch fails here rather than as a later null.
    target.rvSortType = Utils.findRequiredViewAsType(source, R.id.rvSortType, "field 'rvSortType'", RecyclerView.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rvExperience, "field 'rvExperience'", RecyclerView.class);
    target.rvAge = Utils.findRequiredViewAsType(source, R.id.rvAge, "field 'rvAge'", RecyclerView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rvEducation, "field 'rvEducation'", RecyclerView.class);
    target.rvSex = Utils.findRequiredViewAsType(source, R.id.rvSex, "field 'rvSex'", RecyclerView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClearTerm, "method 'onClick'");
    btnClearTermView = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTermActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSortType = null;
    target.rvExperience = null;
    target.rvAge = null;
    target.rvEducation = null;
    target.rvSex = null;
    target.tvAge = null;

    // The listeners are removed before the references are dropped, so these views stop calling
    // back into the activity.
    btnClearTermView.setOnClickListener(null);
    btnClearTermView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
