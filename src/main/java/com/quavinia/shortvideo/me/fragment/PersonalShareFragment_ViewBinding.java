/*
 * Connects PersonalShareFragment to its layout. The constructor finds each view by id in source
 * and writes it into the fragment's fields. It attaches debouncing click listeners that forward
 * taps to the fragment's handlers, and both a row and its radio button select that option. Each
 * share target's icon and its label call the same handler, and space_view and cancel_btn both
 * close the fragment. unbind undoes all of this and must be called at most once.
 */
package com.quavinia.shortvideo.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class PersonalShareFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first, which is how a repeated call
   * is detected.
   */
  private PersonalShareFragment target;

  /**
   * These fields keep only the views that received a listener, so that unbind can detach each
   * listener; views bound only as fields are not kept here.
   */
  private View imageAreaView;

  private View imageRadioBtnView;

  private View linkAreaView;

  private View linkRadioBtnView;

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

  /**
   * findRequiredView throws IllegalStateException, naming the field or method from its description
   * string, when an id is missing from source. castView throws when the view is of another type.
   */
  public PersonalShareFragment_ViewBinding(final PersonalShareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step for views that get no
    // listener.
    target.mShareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'mShareImage'", ImageView.class);
    View view;
    // image_area and image_radio_btn both call onClickImageRadioBtn, so a tap anywhere on the
    // image row selects that option.
    view = Utils.findRequiredView(source, R.id.image_area, "field 'mImageArea' and method 'onClickImageRadioBtn'");
    target.mImageArea = view;
    imageAreaView = view;
    // DebouncingOnClickListener drops clicks on every debounced view until its posted re-enable
    // runs on the main thread, so a fast double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageRadioBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_radio_btn,  "field 'mImageRadioBtn' and method 'onClickImageRadioBtn'");
    target.mImageRadioBtn = Utils.castView(view, R.id.image_radio_btn, "field 'mImageRadioBtn'", RadioButton.class);
    imageRadioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageRadioBtn();
      }
    });
    // Mirrors the image row: link_area and link_radio_btn both call onClickLinkRadioBtn.
    view = Utils.findRequiredView(source, R.id.link_area, "field 'mLinkArea' and method 'onClickLinkRadioBtn'");
    target.mLinkArea = view;
    linkAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinkRadioBtn();
      }
    });
    target.mLinkHeadPic = Utils.findRequiredViewAsType(source, R.id.link_head_pic, "field 'mLinkHeadPic'", SimpleDraweeView.class);
    target.mLinkTitle = Utils.findRequiredViewAsType(source, R.id.link_title, "field 'mLinkTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.link_radio_btn, "field 'mLinkRadioBtn' and method 'onClickLinkRadioBtn'");
    target.mLinkRadioBtn = Utils.castView(view, R.id.link_radio_btn, "field 'mLinkRadioBtn'", RadioButton.class);
    linkRadioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinkRadioBtn();
      }
    });
    // space_view and cancel_btn both call onClickCancel with the tapped view, and either one
    // closes the fragment.
    view = Utils.findRequiredView(source, R.id.space_view, "method 'onClickCancel'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClickCancel'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel(p0);
      }
    });
    // Giving container a listener makes it clickable, so taps inside it are consumed instead of
    // reaching views beneath it.
    view = Utils.findRequiredView(source, R.id.container, "method 'onClickContainer'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContainer();
      }
    });
    // Each share target has an icon and a text view wired to the same handler. The handler reads
    // the image or link choice when it runs, not at bind time.
    view = Utils.findRequiredView(source, R.id.wechat_btn, "method 'onClickWechatBtn'");
    wechatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWechatBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_text, "method 'onClickWechatBtn'");
    wechatTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWechatBtn();
      }
    });
    // The WeChat moments pair, routed to onClickWechatZoneBtn.
    view = Utils.findRequiredView(source, R.id.wechat_zone_btn, "method 'onClickWechatZoneBtn'");
    wechatZoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWechatZoneBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_zone_text, "method 'onClickWechatZoneBtn'");
    wechatZoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWechatZoneBtn();
      }
    });
    // The QQ pair, routed to onClickQQBtn, followed by the Qzone pair routed to onClickQZoneBtn.
    view = Utils.findRequiredView(source, R.id.qq_btn, "method 'onClickQQBtn'");
    qqBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQQBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_text, "method 'onClickQQBtn'");
    qqTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQQBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.qzone_btn, "method 'onClickQZoneBtn'");
    qzoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQZoneBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.qzone_text, "method 'onClickQZoneBtn'");
    qzoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQZoneBtn();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalShareFragment target = this.target;
    // this.target is nulled before anything else is released, so a second unbind throws here
    // instead of clearing fields on a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views so that the fragment no longer holds the view
    // hierarchy; the handlers must not run after this point.
    target.mShareImage = null;
    target.mImageArea = null;
    target.mImageRadioBtn = null;
    target.mLinkArea = null;
    target.mLinkHeadPic = null;
    target.mLinkTitle = null;
    target.mLinkRadioBtn = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the fragment.
    imageAreaView.setOnClickListener(null);
    imageAreaView = null;
    imageRadioBtnView.setOnClickListener(null);
    imageRadioBtnView = null;
    linkAreaView.setOnClickListener(null);
    linkAreaView = null;
    linkRadioBtnView.setOnClickListener(null);
    linkRadioBtnView = null;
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
  }
}
