/*
 * Binds CompayCertificationActivity's views by id when the activity is set up, and undoes that
 * binding in unbind. Five views are stored in the activity's fields, and six get a debounced click
 * listener that forwards to onViewClicked. The same View objects are kept here so unbind can
 * remove their listeners later. tv_num gets a field but no click handler, and tv_instance gets a
 * click handler but no field.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * Holds the target until unbind, which may run only once.
 */
public class CompayCertificationActivity_ViewBinding implements Unbinder {
  private CompayCertificationActivity target;

  /**
   * Each field keeps a clicked view so unbind can detach its listener. viewTvInstance is the only
   * reference to that view, because the activity has no field for it.
   */
  private View viewLlBack;
  private View viewTvTittleHint;
  private View viewLayoutUpdete;
  private View viewImgCertific;
  private View viewBtnNext;
  private View viewTvInstance;

  @UiThread
  public CompayCertificationActivity_ViewBinding(CompayCertificationActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompayCertificationActivity_ViewBinding(final CompayCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. The description string appears
    // in that error message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    viewTvTittleHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain typed field with no listener, since the activity only sets its text and
    // visibility.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_updete, "field 'layoutUpdete' and method 'onViewClicked'");
    target.layoutUpdete = Utils.castView(view, R.id.layout_updete, "field 'layoutUpdete'", LinearLayout.class);
    viewLayoutUpdete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_certific, "field 'imgCertific' and method 'onViewClicked'");
    target.imgCertific = Utils.castView(view, R.id.img_certific, "field 'imgCertific'", ImageView.class);
    viewImgCertific = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the click handler; the activity's switch handles it by id.
    view = Utils.findRequiredView(source, R.id.tv_instance, "method 'onViewClicked'");
    viewTvInstance = view;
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
    CompayCertificationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittleHint = null;
    target.tvNum = null;
    target.layoutUpdete = null;
    target.imgCertific = null;
    target.btnNext = null;

    // Removing the listeners drops their references to the target, so the views no longer call
    // into the activity after unbind.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvTittleHint.setOnClickListener(null);
    viewTvTittleHint = null;
    viewLayoutUpdete.setOnClickListener(null);
    viewLayoutUpdete = null;
    viewImgCertific.setOnClickListener(null);
    viewImgCertific = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvInstance.setOnClickListener(null);
    viewTvInstance = null;
  }
}
