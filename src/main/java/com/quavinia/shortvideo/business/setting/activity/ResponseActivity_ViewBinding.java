/*
 * Connects ResponseActivity's eight view fields to its layout and sends clicks on the back row and
 * the change row to onViewClicked(View), which tells them apart by id. The constructor looks up
 * every view under a root view and fails at once if any is missing. It also keeps the two
 * clickable views here so unbind can remove their listeners. unbind clears all fields and
 * listeners, and it throws if called a second time.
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

public class ResponseActivity_ViewBinding implements Unbinder {
  private ResponseActivity target;

  /**
   * Clickable views are held here because unbind nulls the activity's fields before it detaches
   * listeners.
   */
  private View llBackClickView;

  private View layoutChangeClickView;

  @UiThread
  public ResponseActivity_ViewBinding(ResponseActivity target) {
    // Searches the decor view, which holds the activity's content only after its layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResponseActivity_ViewBinding(final ResponseActivity target, View source) {
    this.target = target;

    View view;
    // The id serves both a field and onViewClicked, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // Debounced: a tap that comes before the listener re-enables itself is dropped, so back
    // finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvTittleHint = Utils.findRequiredViewAsType(source, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    // Only the switch view is bound; its checked listener and cached state are set by the
    // activity.
    target.switchVibrates = Utils.findRequiredViewAsType(source, R.id.switch_vibrates, "field 'switchVibrates'", Switch.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_change, "field 'layoutChange' and method 'onViewClicked'");
    target.layoutChange = Utils.castView(view, R.id.layout_change, "field 'layoutChange'", RelativeLayout.class);
    layoutChangeClickView = view;
    // The change row uses the same debouncing, so a double tap opens InputGreetActivity once
    // rather than twice.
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
    ResponseActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.switchVibrates = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.layoutChange = null;

    // The anonymous listeners capture target, so detaching them releases the activity from the
    // views.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    layoutChangeClickView.setOnClickListener(null);
    layoutChangeClickView = null;
  }
}
