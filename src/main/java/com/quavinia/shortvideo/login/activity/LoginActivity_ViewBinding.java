/*
 * Wires the login screen's views into the activity's fields and connects the two text watchers and
 * the four click handlers. Each view that gets a listener is also kept here, so unbind can remove
 * exactly the listener that was added. Binding happens once in the constructor. unbind clears
 * fields and listeners and throws if it is called twice.
 */
package com.quavinia.shortvideo.login.activity;

import android.support.constraint.Group;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each view-plus-watcher or view field pair keeps a reference to the exact listener object,
   * because removeTextChangedListener needs that same instance.
   */
  private View mobileInputView;

  private TextWatcher mobileTextWatcher;

  private View smsCodeView;

  private TextWatcher smsCodeTextWatcher;

  private View smsBtnView;

  private View loginBtnView;

  private View qqBtnView;

  private View wechatBtnView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.mobile_input, "field 'mMobileInput' and method 'onMobileTextChanged'");
    target.mMobileInput = Utils.castView(view, R.id.mobile_input, "field 'mMobileInput'", EditText.class);
    mobileInputView = view;
    // Only onTextChanged is forwarded. The before and after callbacks are left empty.
    mobileTextWatcher = new TextWatcher() {
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMobileTextChanged(p0, p1, p2, p3);
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileTextWatcher);
    // The code field is bound as a plain TextView, which matches the mSmsCode field type.
    view = Utils.findRequiredView(source, R.id.sms_code, "field 'mSmsCode' and method 'onSmsCodeTextChanged'");
    target.mSmsCode = Utils.castView(view, R.id.sms_code, "field 'mSmsCode'", TextView.class);
    smsCodeView = view;
    smsCodeTextWatcher = new TextWatcher() {
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSmsCodeTextChanged(p0, p1, p2, p3);
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(smsCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.sms_btn, "field 'mSmsBtn' and method 'onClickSmsBtn'");
    target.mSmsBtn = Utils.castView(view, R.id.sms_btn, "field 'mSmsBtn'", TextView.class);
    smsBtnView = view;
    // Debouncing drops a quick repeated tap, on top of the activity's own cooldown check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickSmsBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onClickLoginBtn'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", ImageButton.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickLoginBtn(p0);
      }
    });
    target.mThirdLoginGroup = Utils.findRequiredViewAsType(source, R.id.third_login_group, "field 'mThirdLoginGroup'", Group.class);
    target.textViewTips = Utils.findRequiredViewAsType(source, R.id.textViewTips, "field 'textViewTips'", TextView.class);
    // The QQ and WeChat buttons get only click handlers and are not stored in activity fields.
    view = Utils.findRequiredView(source, R.id.qq_btn, "method 'onClickQQBtn'");
    qqBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickQQBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_btn, "method 'onClickWechatBtn'");
    wechatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // onClickWechatBtn takes no argument, so the tapped view is not passed on.
        target.onClickWechatBtn();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first, then each watcher and click listener is
    // detached from the views kept above.
    target.mTopBar = null;
    target.mMobileInput = null;
    target.mSmsCode = null;
    target.mSmsBtn = null;
    target.mLoginBtn = null;
    target.mThirdLoginGroup = null;
    target.textViewTips = null;

    ((TextView) mobileInputView).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    mobileInputView = null;
    ((TextView) smsCodeView).removeTextChangedListener(smsCodeTextWatcher);
    smsCodeTextWatcher = null;
    smsCodeView = null;
    smsBtnView.setOnClickListener(null);
    smsBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    qqBtnView.setOnClickListener(null);
    qqBtnView = null;
    wechatBtnView.setOnClickListener(null);
    wechatBtnView = null;
  }
}
