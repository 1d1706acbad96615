/*
 * Looks up GreetActivity's four view fields by id and forwards clicks on tv_switch_warn and the
 * back view to onViewClicked. unbind nulls the fields, detaches both listeners and throws on a
 * second call.
 */
package com.quavinia.shortvideo.business.setting.activity;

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

public class GreetActivity_ViewBinding implements Unbinder {
  private GreetActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View view2131231938;

  private View view2131231260;

  @UiThread
  public GreetActivity_ViewBinding(GreetActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreetActivity_ViewBinding(final GreetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.switchWarn = Utils.findRequiredViewAsType(source, R.id.switch_warn, "field 'switchWarn'", Switch.class);
    // This view is both assigned to a field and given a listener; the lookup throws if it is
    // missing or not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_switch_warn, "field 'tvSwitchWarn' and method 'onViewClicked'");
    target.tvSwitchWarn = Utils.castView(view, R.id.tv_switch_warn, "field 'tvSwitchWarn'", TextView.class);
    view2131231938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGreet = Utils.findRequiredViewAsType(source, R.id.rv_greet, "field 'rvGreet'", RecyclerView.class);
    // The activity has no field for the back view, so it is found only to attach the listener, and
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231260 = view;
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
    GreetActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.switchWarn = null;
    target.tvSwitchWarn = null;
    target.rvGreet = null;

    // Removing both listeners drops their captured references to the activity.
    view2131231938.setOnClickListener(null);
    view2131231938 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
  }
}
