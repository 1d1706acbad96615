/*
 * Butter Knife view binding for AccountLoginActivity. The constructor finds each required view in
 * the source tree, assigns the three field views to the activity, and gives all six clickable
 * views a debouncing listener that forwards the tap to the activity's onClick. The viewNNN fields
 * keep those clickable views so unbind can detach their listeners. unbind is one-shot: it clears
 * the activity's view fields and every listener, and a second call throws.
 */
package com.quavinia.shortvideo.business.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AccountLoginActivity target;

  private View view2131231260;

  private View view2131231139;

  private View view2131230822;

  private View view2131231765;

  private View view2131231773;

  private View view2131231108;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the requested type, so a
    // layout change shows up at bind time.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // The show-password icon is both a field and a click target, so it is found once, cast for the
    // field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ivShowPassword, "field 'ivShowPassword' and method 'onClick'");
    target.ivShowPassword = Utils.castView(view, R.id.ivShowPassword, "field 'ivShowPassword'", ImageView.class);
    view2131231139 = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps, so one tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    view2131231260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhoneLogin, "method 'onClick'");
    view2131231765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReGetPassword, "method 'onClick'");
    view2131231773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear, "method 'onClick'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginActivity target = this.target;
    // The target is cleared first, so any later call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references keeps the activity from holding views after unbinding.
    target.etPhoneNum = null;
    target.etPassword = null;
    target.ivShowPassword = null;

    // Detaching each listener stops the views from keeping a reference back to the activity
    // through the anonymous listeners.
    view2131231139.setOnClickListener(null);
    view2131231139 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131231765.setOnClickListener(null);
    view2131231765 = null;
    view2131231773.setOnClickListener(null);
    view2131231773 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
  }
}
