/*
 * Wires ProfileSettingActivity's layout views into its fields and routes taps on the avatar and
 * the four row containers to its handlers through debounced listeners. The constructor needs the
 * inflated layout root; a missing or wrongly typed view throws with the named field or method in
 * the message. unbind clears the fields and listeners and may run only once.
 */
package com.quavinia.shortvideo.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

/**
 * One instance serves one activity until unbind.
 */
public class ProfileSettingActivity_ViewBinding implements Unbinder {
  private ProfileSettingActivity target;

  /**
   * These references exist only so unbind can detach the listeners.
   */
  private View headPicView;

  private View nicknameContainerView;

  private View signContainerView;

  private View sexContainerView;

  private View birthdayContainerView;

  public ProfileSettingActivity_ViewBinding(final ProfileSettingActivity target, View source) {
    this.target = target;

    View view;
    // The avatar view is both a field and a click target, so one lookup and a cast cover both.
    view = Utils.findRequiredView(source, R.id.head_pic, "field 'mHeadPic' and method 'onClickHeadPic'");
    target.mHeadPic = Utils.castView(view, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    headPicView = view;
    // Debouncing ignores repeat taps until the main thread re-enables clicks, so a double tap does
    // not open two sheets or pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeadPic();
      }
    });
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthday'", TextView.class);
    // The row containers take the taps, while the TextViews inside them only show values, so the
    // containers have no field on the activity.
    view = Utils.findRequiredView(source, R.id.nickname_container, "method 'onClickNicknameContainer'");
    nicknameContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNicknameContainer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_container, "method 'onClickSignContainer'");
    signContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignContainer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_container, "method 'onClickSexContainer'");
    sexContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSexContainer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_container, "method 'onClickBirthdayContainer'");
    birthdayContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthdayContainer(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileSettingActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadPic = null;
    target.mNickname = null;
    target.mSign = null;
    target.mSex = null;
    target.mBirthday = null;

    // Each listener captures target; clearing it stops the views from keeping the activity alive.
    headPicView.setOnClickListener(null);
    headPicView = null;
    nicknameContainerView.setOnClickListener(null);
    nicknameContainerView = null;
    signContainerView.setOnClickListener(null);
    signContainerView = null;
    sexContainerView.setOnClickListener(null);
    sexContainerView = null;
    birthdayContainerView.setOnClickListener(null);
    birthdayContainerView = null;
  }
}
