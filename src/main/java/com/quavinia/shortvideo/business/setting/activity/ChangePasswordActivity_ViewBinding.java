/*
 * Connects ChangePasswordActivity's annotated fields to views in its layout. Clicks on six of them
 * go to the activity's onViewClicked: the back row, the title hint, the three eye icons and the
 * next button. The constructor binds in layout order. Plain lookups cover the title, bar, text
 * fields and old-password row; the other lookups also attach a debouncing listener and keep the
 * view for unbind. unbind nulls the twelve fields and detaches the six listeners, and it may run
 * only once.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.ClearEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Each *ClickView field keeps a clicked view so unbind can remove its listener after the
   * matching target field is already null.
   */
  private View llBackClickView;

  private View tvTittleHintClickView;

  private View imgEye1ClickView;

  private View imgEye2ClickView;

  private View btnNextClickView;

  private View imgEye3ClickView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Binds against the window's decor view, so the activity's content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    // The title hint gets a click listener too, but onViewClicked has no case for its id, so a tap
    // on it does nothing.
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
    // findRequiredViewAsType combines lookup and type check. A missing id, or a view that is not a
    // ClearEditText, fails here with an error that quotes the description string.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.img_eye_1, "field 'imgEye1' and method 'onViewClicked'");
    target.imgEye1 = Utils.castView(view, R.id.img_eye_1, "field 'imgEye1'", ImageView.class);
    imgEye1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.img_eye_2, "field 'imgEye2' and method 'onViewClicked'");
    target.imgEye2 = Utils.castView(view, R.id.img_eye_2, "field 'imgEye2'", ImageView.class);
    imgEye2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps on the next button reach getAllDate through onViewClicked, and the debouncing listener
    // drops a tap that follows another too closely, limiting duplicate submissions.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.img_eye_3, "field 'imgEye3' and method 'onViewClicked'");
    target.imgEye3 = Utils.castView(view, R.id.img_eye_3, "field 'imgEye3'", ImageView.class);
    imgEye3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; initData hides it in set mode.
    target.layoutOldPassword = Utils.findRequiredViewAsType(source, R.id.layout_old_password, "field 'layoutOldPassword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Reading and clearing target up front makes a repeated unbind throw this exception before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.etPassword = null;
    target.imgEye1 = null;
    target.etPasswordAgain = null;
    target.imgEye2 = null;
    target.btnNext = null;
    target.etOldPassword = null;
    target.imgEye3 = null;
    target.layoutOldPassword = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer keep the activity reachable.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvTittleHintClickView.setOnClickListener(null);
    tvTittleHintClickView = null;
    imgEye1ClickView.setOnClickListener(null);
    imgEye1ClickView = null;
    imgEye2ClickView.setOnClickListener(null);
    imgEye2ClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    imgEye3ClickView.setOnClickListener(null);
    imgEye3ClickView = null;
  }
}
