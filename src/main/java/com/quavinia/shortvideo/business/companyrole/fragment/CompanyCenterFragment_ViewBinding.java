/*
 * Looks up the views of the company center layout inside a given root view, stores them in the
 * fragment's fields, and sends clicks on six of them to the fragment's single onViewClicked
 * method. The constructor does all the binding in one pass. unbind reverses it: it nulls the
 * fragment's fields, removes the click listeners and drops the views it kept. Clicks go through
 * ButterKnife's DebouncingOnClickListener, so a quick burst of taps delivers only the first.
 * unbind may run only once per instance, and a second call throws IllegalStateException.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CompanyCenterFragment target;

  /**
   * Each of the six view fields here holds a view that received a click listener. They are kept
   * only so unbind can remove those listeners, so views that only fill a fragment field need no
   * such field.
   */
  private View imgSettingView;

  private View imgQrcodeView;

  private View imgScanView;

  private View imgHeaderView;

  private View layoutCompleteMessageView;

  private View openVipView;

  @UiThread
  public CompanyCenterFragment_ViewBinding(final CompanyCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. A layout change that drops or retypes a view therefore fails here at bind time, and
    // the message names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // Lookup and cast are split here because the same view is needed both as a typed fragment
    // field and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    // Every listener calls the same onViewClicked with the tapped view, so the fragment has to
    // tell the views apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'imgQrcode' and method 'onViewClicked'");
    target.imgQrcode = Utils.castView(view, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    imgQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'imgScan' and method 'onViewClicked'");
    target.imgScan = Utils.castView(view, R.id.img_scan, "field 'imgScan'", ImageView.class);
    imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", ImageView.class);
    imgHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserJob = Utils.findRequiredViewAsType(source, R.id.tv_user_job, "field 'tvUserJob'", TextView.class);
    target.tvUserMessage = Utils.findRequiredViewAsType(source, R.id.tv_user_message, "field 'tvUserMessage'", TextView.class);
    target.tvVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tvVideoSize'", TextView.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_complete_infor, "field 'layoutCompleteMessage' and method 'onViewClicked'");
    target.layoutCompleteMessage = Utils.castView(view, R.id.layout_complete_infor, "field 'layoutCompleteMessage'", LinearLayout.class);
    layoutCompleteMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.progressComplete = Utils.findRequiredViewAsType(source, R.id.progress_complete, "field 'progressComplete'", CircleProgressBar.class);
    // The open-VIP text has no fragment field, because only its click is bound. That is why this
    // view is not cast.
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onViewClicked'");
    openVipView = view;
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
    CompanyCenterFragment target = this.target;
    // A second unbind fails fast here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.imgSetting = null;
    target.imgQrcode = null;
    target.imgScan = null;
    target.imgHeader = null;
    target.tvUserName = null;
    target.tvUserJob = null;
    target.tvUserMessage = null;
    target.tvVideoSize = null;
    target.rvWork = null;
    target.layoutCompleteMessage = null;
    target.rvFunction = null;
    target.rvVideo = null;
    target.progressComplete = null;

    // Removing the listeners matters because each anonymous listener captures the fragment. Left
    // in place, the views would keep the fragment reachable after unbind.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    imgQrcodeView.setOnClickListener(null);
    imgQrcodeView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
    imgHeaderView.setOnClickListener(null);
    imgHeaderView = null;
    layoutCompleteMessageView.setOnClickListener(null);
    layoutCompleteMessageView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
  }
}
