/*
 * Finds the six coupon row views by id in source and stores them in the holder's package-private
 * fields; unbind clears them again.
 */
package com.quavinia.shortvideo.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class CouponListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind nulls it first, so a repeated call throws
   * IllegalStateException.
   */
  private CouponListViewHolder target;

  public CouponListViewHolder_ViewBinding(CouponListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view is of another type, so the
    // layout must contain all six views with these types.
    target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mPlanTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'mPlanTitle'", TextView.class);
    target.mValidTime = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'mValidTime'", TextView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'mAddTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadPic = null;
    target.mNickname = null;
    target.mPlanTitle = null;
    target.mValidTime = null;
    target.mAddTime = null;
    target.mStatus = null;
  }
}
