/*
 * Connects CommonInputActivity's annotated fields to the views in its layout and routes clicks on
 * the back and confirm views to onCLick. The one-argument constructor searches the activity's
 * whole window. unbind clears every field and removes both click listeners, and it works only
 * once. Utils here is the binding library's helper, not the app's commons Utils.
 */
package com.quavinia.shortvideo.commons.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class CommonInputActivity_ViewBinding implements Unbinder {
  private CommonInputActivity target;

  /**
   * These views are kept so that unbind can detach their click listeners after the fields are
   * nulled.
   */
  private View llBackView;
  private View tvTittleHintView;

  @UiThread
  public CommonInputActivity_ViewBinding(CommonInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonInputActivity_ViewBinding(final CommonInputActivity target, View source) {
    this.target = target;

    View view;
    // The view is required: a missing id fails right here with a message naming the field and
    // method, instead of leaving a null for later.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onCLick'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops clicks that follow too closely after one it has just passed
    // on, so a quick double tap reaches onCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onCLick'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    tvTittleHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.tvHintInfo = Utils.findRequiredViewAsType(source, R.id.tvHintInfo, "field 'tvHintInfo'", TextView.class);
    target.tvRealNum = Utils.findRequiredViewAsType(source, R.id.tvRealNum, "field 'tvRealNum'", TextView.class);
    target.tvSumNum = Utils.findRequiredViewAsType(source, R.id.tvSumNum, "field 'tvSumNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonInputActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.etInput = null;
    target.tvHintInfo = null;
    target.tvRealNum = null;
    target.tvSumNum = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTittleHintView.setOnClickListener(null);
    tvTittleHintView = null;
  }
}
