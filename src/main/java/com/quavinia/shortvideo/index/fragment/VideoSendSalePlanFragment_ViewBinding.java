/*
 * Binds VideoSendSalePlanFragment to its layout. The placeholder and the submit button are stored
 * in fragment fields, and the submit button, close button and container forward their clicks to
 * the fragment. Each clickable view is kept here so unbind() can detach its listener. unbind()
 * clears the target first, so a second call throws.
 */
package com.quavinia.shortvideo.index.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class VideoSendSalePlanFragment_ViewBinding implements Unbinder {
  private VideoSendSalePlanFragment target;

  private View submitBtnView;

  private View closeBtnView;

  private View containerView;

  public VideoSendSalePlanFragment_ViewBinding(final VideoSendSalePlanFragment target, View source) {
    this.target = target;

    View view;
    // The placeholder is stored as a plain View, so no type cast is checked for it.
    target.mPlaceHolder = Utils.findRequiredView(source, R.id.place_holder, "field 'mPlaceHolder'");
    // The submit button is both a field and a click source, so the same view is cast once and also
    // kept for unbind().
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onClickSubmitBtn'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmitBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseBtn(v);
      }
    });
    // Listening on the container makes it clickable, which keeps taps inside it from reaching the
    // fragment's root view listener.
    view = Utils.findRequiredView(source, R.id.container, "method 'onClickContainer'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContainer();
      }
    });
  }

  @Override
  public void unbind() {
    VideoSendSalePlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaceHolder = null;
    target.mSubmitBtn = null;

    // Each listener captures the fragment, so every listener is removed before the view reference
    // is dropped.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
