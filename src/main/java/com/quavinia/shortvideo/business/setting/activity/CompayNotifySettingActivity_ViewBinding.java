/*
 * Assigns CompayNotifySettingActivity's nine view fields from the layout by id and sends clicks on
 * the back view to onViewClicked. Only the back view gets a listener here, because the switches
 * receive their listeners from the activity itself. unbind nulls the fields, removes that one
 * listener and throws if called a second time.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class CompayNotifySettingActivity_ViewBinding implements Unbinder {
  private CompayNotifySettingActivity target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  private View view2131231260;

  @UiThread
  public CompayNotifySettingActivity_ViewBinding(CompayNotifySettingActivity target) {
    // The window's decor view is used as the search root, so the layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompayNotifySettingActivity_ViewBinding(final CompayNotifySettingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    view2131231260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvTittleHint = Utils.findRequiredViewAsType(source, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    // Each lookup throws if the id is missing or the view is not a Switch, so the layout and the
    // field types must match.
    target.switchVibrates = Utils.findRequiredViewAsType(source, R.id.switch_vibrates, "field 'switchVibrates'", Switch.class);
    target.switchNoteNotify = Utils.findRequiredViewAsType(source, R.id.switch_note_notify, "field 'switchNoteNotify'", Switch.class);
    target.switchInterview = Utils.findRequiredViewAsType(source, R.id.switch_interview, "field 'switchInterview'", Switch.class);
    target.switchAvoidDisturbing = Utils.findRequiredViewAsType(source, R.id.switch_avoid_disturbing, "field 'switchAvoidDisturbing'", Switch.class);
    target.switchWarn = Utils.findRequiredViewAsType(source, R.id.switch_warn, "field 'switchWarn'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompayNotifySettingActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.switchVibrates = null;
    target.switchNoteNotify = null;
    target.switchInterview = null;
    target.switchAvoidDisturbing = null;
    target.switchWarn = null;

    // Removing the listener drops the reference it captured to the activity.
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
  }
}
