/*
 * Binds VideoShareFragment to its layout. The delete and report rows are stored in the fragment's
 * fields because the fragment toggles their visibility; every other view is only a click source.
 * Each share target has an icon and a text label bound to the same handler, and both the cancel
 * button and the space view call the cancel handler, so several views map to one action. All
 * fourteen clickable views are kept here for unbind(), which detaches each listener and throws if
 * called a second time.
 */
package com.quavinia.shortvideo.index.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class VideoShareFragment_ViewBinding implements Unbinder {
  private VideoShareFragment target;

  private View deleteContainerView;

  private View reportContainerView;

  private View spaceView;

  private View cancelBtnView;

  private View containerView;

  private View wechatBtnView;

  private View wechatTextView;

  private View wechatZoneBtnView;

  private View wechatZoneTextView;

  private View qqBtnView;

  private View qqTextView;

  private View qzoneBtnView;

  private View qzoneTextView;

  private View saveContainerView;

  public VideoShareFragment_ViewBinding(final VideoShareFragment target, View source) {
    this.target = target;

    View view;
    // Any of these lookups throws if its id is missing, so an incomplete layout fails during
    // binding rather than on a later click.
    view = Utils.findRequiredView(source, R.id.delete_container, "field 'mDeleteContainer' and method 'onClickDeleteBtn'");
    // The delete and report rows are both fields and click sources, so the same view is stored in
    // the fragment and also kept here.
    target.mDeleteContainer = view;
    deleteContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeleteBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_container, "field 'mReportContainer' and method 'onClickReport'");
    target.mReportContainer = view;
    reportContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReport();
      }
    });
    // The space view and the cancel button both call onClickCancel, so either one closes the
    // panel.
    view = Utils.findRequiredView(source, R.id.space_view, "method 'onClickCancel'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClickCancel'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel(v);
      }
    });
    // The container's handler is empty. The listener makes the container clickable, so taps on it
    // are consumed there.
    view = Utils.findRequiredView(source, R.id.container, "method 'onClickContainer'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_btn, "method 'onClickWechatBtn'");
    wechatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWechatBtn();
      }
    });
    // The text label repeats the icon's handler, so tapping the label shares exactly as tapping
    // the icon does.
    view = Utils.findRequiredView(source, R.id.wechat_text, "method 'onClickWechatBtn'");
    wechatTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWechatBtn();
      }
    });
    // The WeChat zone icon and its label both call onClickWechatZoneBtn, which shares with type 1.
    view = Utils.findRequiredView(source, R.id.wechat_zone_btn, "method 'onClickWechatZoneBtn'");
    wechatZoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWechatZoneBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_zone_text, "method 'onClickWechatZoneBtn'");
    wechatZoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWechatZoneBtn();
      }
    });
    // The QQ icon and its label both call onClickQQBtn, which shares to QQ with type 0.
    view = Utils.findRequiredView(source, R.id.qq_btn, "method 'onClickQQBtn'");
    qqBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQQBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_text, "method 'onClickQQBtn'");
    qqTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQQBtn();
      }
    });
    // The QZone icon and its label both call onClickQZoneBtn, which shares with type 1.
    view = Utils.findRequiredView(source, R.id.qzone_btn, "method 'onClickQZoneBtn'");
    qzoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQZoneBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.qzone_text, "method 'onClickQZoneBtn'");
    qzoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQZoneBtn();
      }
    });
    // Saving starts a download and closes the panel immediately.
    view = Utils.findRequiredView(source, R.id.save_container, "method 'onClickSaveBtn'");
    saveContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSaveBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a repeated call fails on the null
    // check instead of clearing the fields twice.
    VideoShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteContainer = null;
    target.mReportContainer = null;

    // Every listener captures the fragment, so each one is removed before the reference to its
    // view is dropped.
    deleteContainerView.setOnClickListener(null);
    deleteContainerView = null;
    reportContainerView.setOnClickListener(null);
    reportContainerView = null;
    spaceView.setOnClickListener(null);
    spaceView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    wechatBtnView.setOnClickListener(null);
    wechatBtnView = null;
    wechatTextView.setOnClickListener(null);
    wechatTextView = null;
    wechatZoneBtnView.setOnClickListener(null);
    wechatZoneBtnView = null;
    wechatZoneTextView.setOnClickListener(null);
    wechatZoneTextView = null;
    qqBtnView.setOnClickListener(null);
    qqBtnView = null;
    qqTextView.setOnClickListener(null);
    qqTextView = null;
    qzoneBtnView.setOnClickListener(null);
    qzoneBtnView = null;
    qzoneTextView.setOnClickListener(null);
    qzoneTextView = null;
    saveContainerView.setOnClickListener(null);
    saveContainerView = null;
  }
}
