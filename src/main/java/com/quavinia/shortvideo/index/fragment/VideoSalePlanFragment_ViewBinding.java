/*
 * Binds VideoSalePlanFragment to its layout. Three views are stored in the fragment's fields, and
 * the close button and the container get click listeners that forward to the fragment. The two
 * clickable views are kept here only so unbind() can remove their listeners; a second unbind()
 * throws.
 */
package com.quavinia.shortvideo.index.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class VideoSalePlanFragment_ViewBinding implements Unbinder {
  private VideoSalePlanFragment target;

  private View closeBtnView;

  private View containerView;

  public VideoSalePlanFragment_ViewBinding(final VideoSalePlanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type, so a layout
    // mismatch fails during binding.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", SimpleDraweeView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mShopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'mShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseBtn(v);
      }
    });
    // No field is assigned for the container; its listener exists only so clicks there reach
    // onClickContainer.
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
    VideoSalePlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mShopName = null;
    target.mShopAddress = null;

    // Listeners are detached before the references are dropped, because each listener captures the
    // fragment.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
