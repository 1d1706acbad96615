/*
 * Connects the CertificationSuccessActivity layout to that activity. Five views are found, cast
 * and stored in its fields. btn_review and img_back get click listeners that forward to
 * onViewClicked, but they are not stored on the activity. unbind clears those fields and listeners
 * and throws if called a second time.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class CertificationSuccessActivity_ViewBinding implements Unbinder {
  private CertificationSuccessActivity target;

  /**
   * Only the two clickable views are kept, since they have no field on the activity and unbind
   * needs them to remove the listeners.
   */
  private View btnReviewView;

  private View imgBackView;

  @UiThread
  public CertificationSuccessActivity_ViewBinding(CertificationSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationSuccessActivity_ViewBinding(final CertificationSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.layoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'layoutSuccess'", LinearLayout.class);
    target.layoutFail = Utils.findRequiredViewAsType(source, R.id.layout_fail, "field 'layoutFail'", LinearLayout.class);
    target.imgPosition = Utils.findRequiredViewAsType(source, R.id.img_position, "field 'imgPosition'", ImageView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    // The description names only the method because this id has no field; it appears in the
    // exception if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_review, "method 'onViewClicked'");
    btnReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    CertificationSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSuccess = null;
    target.layoutFail = null;
    target.imgPosition = null;
    target.imgVip = null;
    target.imgMore = null;

    // Detaching the listeners releases the activity that the anonymous listeners captured.
    btnReviewView.setOnClickListener(null);
    btnReviewView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
