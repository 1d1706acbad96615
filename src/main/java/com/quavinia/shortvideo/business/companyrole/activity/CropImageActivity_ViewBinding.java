/*
 * Finds the crop view and the OK button of CropImageActivity by id and stores them in its fields.
 * The button gets a debouncing listener that calls onViewClicked, and the button itself is kept so
 * unbind can detach that listener after the activity's fields are cleared. unbind may be called
 * only once.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.cropbitmap.LikeQQCropView;

public class CropImageActivity_ViewBinding implements Unbinder {
  private CropImageActivity target;

  private View viewBtnOk;

  @UiThread
  public CropImageActivity_ViewBinding(CropImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Either lookup throws when its id is missing from the source view or has another type.
   */
  @UiThread
  public CropImageActivity_ViewBinding(final CropImageActivity target, View source) {
    this.target = target;

    View view;
    target.cropLikeview = Utils.findRequiredViewAsType(source, R.id.crop_likeview, "field 'cropLikeview'", LikeQQCropView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // Debouncing keeps a quick double tap from clipping and posting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clearing the target first makes a second call throw instead of repeating the release.
   */
  @Override
  @CallSuper
  public void unbind() {
    CropImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropLikeview = null;
    target.btnOk = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
