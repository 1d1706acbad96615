/*
 * Connects MobileBindActivity's top bar, two text fields and two buttons. Edits to the mobile and
 * code fields go to onMobileTextChanged and onSmsCodeTextChanged. Taps on the SMS and login
 * buttons go to onClickSmsBtn and onClickLoginBtn. Each view that gets a listener, and each
 * watcher, is kept in a field so unbind can remove exactly what was attached.
 */
package com.quavinia.shortvideo.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class MobileBindActivity_ViewBinding implements Unbinder {
  private MobileBindActivity target;

  /**
   * These references outlive the activity's fields, which unbind nulls first, so listener removal
   * relies on them.
   */
  private View mobileInputView;
  private TextWatcher mobileInputWatcher;
  private View smsCodeView;
  private TextWatcher smsCodeWatcher;
  private View smsBtnView;
  private View loginBtnView;

  public MobileBindActivity_ViewBinding(MobileBindActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mobile_input, "field 'mMobileInput' and method 'onMobileTextChanged'");
    target.mMobileInput = Utils.castView(view, R.id.mobile_input, "field 'mMobileInput'", TextView.class);
    mobileInputView = view;
    // Only onTextChanged is forwarded, with its arguments unchanged; the before and after
    // callbacks are left empty.
    mobileInputWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMobileTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileInputWatcher);
    view = Utils.findRequiredView(source, R.id.sms_code, "field 'mSmsCode' and method 'onSmsCodeTextChanged'");
    target.mSmsCode = Utils.castView(view, R.id.sms_code, "field 'mSmsCode'", TextView.class);
    smsCodeView = view;
    smsCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSmsCodeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(smsCodeWatcher);
    view = Utils.findRequiredView(source, R.id.sms_btn, "field 'mSmsBtn' and method 'onClickSmsBtn'");
    target.mSmsBtn = Utils.castView(view, R.id.sms_btn, "field 'mSmsBtn'", TextView.class);
    smsBtnView = view;
    // Debounced, so repeated taps that arrive before the previous one has been handled are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSmsBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onClickLoginBtn'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", ImageButton.class);
    loginBtnView = view;
    // The login button uses the same debounced handler, so a fast double tap sends one bind
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobileBindActivity target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first. Listener removal then uses the kept view and watcher
    // references, not these fields.
    target.mTopBar = null;
    target.mMobileInput = null;
    target.mSmsCode = null;
    target.mSmsBtn = null;
    target.mLoginBtn = null;

    ((TextView) mobileInputView).removeTextChangedListener(mobileInputWatcher);
    mobileInputWatcher = null;
    mobileInputView = null;
    ((TextView) smsCodeView).removeTextChangedListener(smsCodeWatcher);
    smsCodeWatcher = null;
    smsCodeView = null;
    // Clearing the click listeners stops taps from reaching the activity after unbind.
    smsBtnView.setOnClickListener(null);
    smsBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
