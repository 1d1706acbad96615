/*
 * Connects AccountSafeActivity to its layout. The constructor looks up each required view in
 * source, stores the text views in the activity's fields, and attaches debounced click listeners
 * that forward to the activity's handlers. The three container views are kept here only so that
 * unbind can detach their listeners. unbind undoes all of this once, and a second call throws.
 */
package com.quavinia.shortvideo.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View mobileContainerView;
  private View businessContainerView;
  private View personalContainerView;

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mId = Utils.findRequiredViewAsType(source, R.id.id, "field 'mId'", TextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", TextView.class);
    target.mVerifyStatusDesc = Utils.findRequiredViewAsType(source, R.id.verify_status, "field 'mVerifyStatusDesc'", TextView.class);
    target.personalVerifyStatus = Utils.findRequiredViewAsType(source, R.id.personal_verify_status, "field 'personalVerifyStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobile_container, "method 'onClickMobileContainer'");
    mobileContainerView = view;
    // DebouncingOnClickListener ignores a tap that arrives right after one it has just handled, so
    // a double tap opens the binding screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMobileContainer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_container, "method 'onClickBusinessContainer'");
    businessContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBusinessContainer(p0);
      }
    });
    // The personal row forwards to onViewClicked, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.personal_container, "method 'onViewClicked'");
    personalContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of working on fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mId = null;
    target.mMobile = null;
    target.mVerifyStatusDesc = null;
    target.personalVerifyStatus = null;

    // Each listener is removed before its reference is dropped, so a later tap no longer reaches
    // the activity.
    mobileContainerView.setOnClickListener(null);
    mobileContainerView = null;
    businessContainerView.setOnClickListener(null);
    businessContainerView = null;
    personalContainerView.setOnClickListener(null);
    personalContainerView = null;
  }
}
