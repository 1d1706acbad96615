/*
 * Wires OnlineResumeActivity to its layout: each bound view is looked up by id in the source view,
 * cast to the field's type and stored on the target. The binding also sets click listeners on
 * seven views, and each one calls target.onViewClicked with the tapped view. The constructor must
 * run before the activity touches any bound field. unbind reverses this by nulling the target's
 * fields, detaching the listeners and dropping the stored views, and it can run only once.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * Keeps a reference to each clickable view so unbind can detach its listener. Views used only as
 * fields are not kept here.
 */
public class OnlineResumeActivity_ViewBinding implements Unbinder {
  private OnlineResumeActivity target;

  private View llBackClickView;

  private View tvTittleHintClickView;

  private View layoutEditNameClickView;

  private View imgEditAdvantageClickView;

  private View llEditIntentionClickView;

  private View llEditExpClickView;

  private View llEditEduClickView;

  @UiThread
  public OnlineResumeActivity_ViewBinding(OnlineResumeActivity target) {
    // With no source given, the activity's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineResumeActivity_ViewBinding(final OnlineResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is missing from the layout, and castView fails
    // if the view has a different type. A layout mismatch therefore shows up here instead of as a
    // later null field.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens one editor instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call, and nothing extra is
    // stored for them.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    tvTittleHintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    target.switchOpenPrivacy = Utils.findRequiredViewAsType(source, R.id.switch_open_privacy, "field 'switchOpenPrivacy'", Switch.class);
    target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv10, "field 'iv10'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvUserMessage = Utils.findRequiredViewAsType(source, R.id.tv_user_message, "field 'tvUserMessage'", TextView.class);
    target.tvUserAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_user_advantage, "field 'tvUserAdvantage'", TextView.class);
    target.rvIntension = Utils.findRequiredViewAsType(source, R.id.rv_intension, "field 'rvIntension'", RecyclerView.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
    // layout_edit_name and the later ids are bound only as click targets; no field on the activity
    // receives them.
    view = Utils.findRequiredView(source, R.id.layout_edit_name, "method 'onViewClicked'");
    layoutEditNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit_advantage, "method 'onViewClicked'");
    imgEditAdvantageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEditIntention, "method 'onViewClicked'");
    llEditIntentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEditExp, "method 'onViewClicked'");
    llEditExpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEditEdu, "method 'onViewClicked'");
    llEditEduClickView = view;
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
    OnlineResumeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.switchOpenPrivacy = null;
    target.iv10 = null;
    target.tvUserName = null;
    target.imgHeader = null;
    target.tvUserMessage = null;
    target.tvUserAdvantage = null;
    target.rvIntension = null;
    target.rvExperience = null;
    target.rvEducation = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener, and the stored view is then cleared.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvTittleHintClickView.setOnClickListener(null);
    tvTittleHintClickView = null;
    layoutEditNameClickView.setOnClickListener(null);
    layoutEditNameClickView = null;
    imgEditAdvantageClickView.setOnClickListener(null);
    imgEditAdvantageClickView = null;
    llEditIntentionClickView.setOnClickListener(null);
    llEditIntentionClickView = null;
    llEditExpClickView.setOnClickListener(null);
    llEditExpClickView = null;
    llEditEduClickView.setOnClickListener(null);
    llEditEduClickView = null;
  }
}
