/*
 * Butter Knife view binding for AuthCodeActivity. The constructor assigns the hint text, code
 * input and resend button to the activity's fields. It also puts a debouncing listener on the
 * resend button, back row and no-code link, and each listener forwards the tap to onClick. unbind
 * clears those fields and listeners once and throws if called again.
 */
package com.quavinia.shortvideo.business.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.widget.AuthCodeInputView;

public class AuthCodeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind fail.
   */
  private AuthCodeActivity target;

  private View view2131231757;

  private View view2131230827;

  private View view2131231260;

  @UiThread
  public AuthCodeActivity_ViewBinding(AuthCodeActivity target) {
    // Looks the views up from the window's decor view, so every id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthCodeActivity_ViewBinding(final AuthCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or is not of the requested type, including the custom code input
    // view.
    target.tvAuthCodeHint = Utils.findRequiredViewAsType(source, R.id.tvAuthCodeHint, "field 'tvAuthCodeHint'", TextView.class);
    target.etAuthCodeInput = Utils.findRequiredViewAsType(source, R.id.etAuthCodeInput, "field 'etAuthCodeInput'", AuthCodeInputView.class);
    // The resend button is both a field and a click target, so it is found once and cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btnReGetAuthCode, "field 'btnReGetAuthCode' and method 'onClick'");
    target.btnReGetAuthCode = Utils.castView(view, R.id.btnReGetAuthCode, "field 'btnReGetAuthCode'", Button.class);
    view2131230827 = view;
    // Repeated quick taps on resend are debounced before they reach onClick.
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
    view = Utils.findRequiredView(source, R.id.tvNoAuthCode, "method 'onClick'");
    view2131231757 = view;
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
    AuthCodeActivity target = this.target;
    // Guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthCodeHint = null;
    target.etAuthCodeInput = null;
    target.btnReGetAuthCode = null;

    // Removing each listener breaks the link from the views back to the activity.
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131231757.setOnClickListener(null);
    view2131231757 = null;
  }
}
