/*
 * Connects InterviewInviteActivity to its layout. It looks up seven TextViews and the two button
 * layouts in a source view and assigns them to the activity's fields. It then attaches click
 * listeners to six views, and each listener forwards to onViewClicked, which tells the views apart
 * by id. Each clicked view is also kept in a field here so unbind can detach its listener. unbind
 * clears all of this once, and a second call throws.
 */
package com.quavinia.shortvideo.business.interview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class InterviewInviteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InterviewInviteActivity target;

  /**
   * These six fields keep the views that received listeners, including the ones the activity
   * itself never stores, so unbind can reach them.
   */
  private View view2131231214;

  private View view2131231189;

  private View view2131231260;

  private View view2131231188;

  private View view2131231211;

  private View view2131231217;

  @UiThread
  public InterviewInviteActivity_ViewBinding(InterviewInviteActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewInviteActivity_ViewBinding(final InterviewInviteActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvInterviewStatus = Utils.findRequiredViewAsType(source, R.id.tvInterviewStatus, "field 'tvInterviewStatus'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // layout_ok is both a bound field and a click source, so the same view is cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.layout_ok, "field 'layout_ok' and method 'onViewClicked'");
    target.layout_ok = Utils.castView(view, R.id.layout_ok, "field 'layout_ok'", LinearLayout.class);
    view2131231214 = view;
    // DebouncingOnClickListener drops a click that arrives in quick succession after another, so a
    // double tap cannot send accept twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cancle, "field 'layout_cancle' and method 'onViewClicked'");
    target.layout_cancle = Utils.castView(view, R.id.layout_cancle, "field 'layout_cancle'", LinearLayout.class);
    view2131231189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBack, layout_call, layout_navigation and layout_position are click sources only, and the
    // activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_call, "method 'onViewClicked'");
    view2131231188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_navigation, "method 'onViewClicked'");
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_position, "method 'onViewClicked'");
    view2131231217 = view;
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
    InterviewInviteActivity target = this.target;
    // Throws on a second unbind instead of failing later on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvCompanyName = null;
    target.tvInterviewStatus = null;
    target.tvPersonName = null;
    target.tvTime = null;
    target.tvInfo = null;
    target.tvAddress = null;
    target.layout_ok = null;
    target.layout_cancle = null;

    // Detaching the listeners stops the views from calling into an activity whose fields are now
    // null.
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131231188.setOnClickListener(null);
    view2131231188 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
  }
}
