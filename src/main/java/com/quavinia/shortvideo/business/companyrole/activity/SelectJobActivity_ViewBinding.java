/*
 * Binds SelectJobActivity's title bar views, job text field and position FlowLayout to its fields.
 * Clicks on llBack and tvTittleHint are routed to onViewClicked, which tells them apart by view
 * id. Both clickable views are also kept in this class, so unbind can remove their listeners after
 * nulling the activity's fields. The one-argument constructor searches from the window's decor
 * view, and a second unbind call throws.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.FlowLayout;

public class SelectJobActivity_ViewBinding implements Unbinder {
  private SelectJobActivity target;

  /**
   * These are kept because unbind must reach the clickable views after the target's fields have
   * been nulled.
   */
  private View llBackView;
  private View tvTittleHintView;

  @UiThread
  public SelectJobActivity_ViewBinding(SelectJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectJobActivity_ViewBinding(final SelectJobActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the field and the click binding. castView then checks the type
    // and throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a click that arrives while another is pending, so a fast
    // double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    tvTittleHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    target.etJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", EditText.class);
    target.flPosition = Utils.findRequiredViewAsType(source, R.id.fl_position, "field 'flPosition'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind call hits the guard above and throws.
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.etJob = null;
    target.flPosition = null;

    // Listeners are detached last, through the kept references, since the activity's fields are
    // already null.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTittleHintView.setOnClickListener(null);
    tvTittleHintView = null;
  }
}
