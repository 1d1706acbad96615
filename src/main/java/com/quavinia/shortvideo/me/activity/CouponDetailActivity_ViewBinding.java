/*
 * Fills CouponDetailActivity's eight view fields from a view tree by id, and clears them again in
 * unbind.
 */
package com.quavinia.shortvideo.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  public CouponDetailActivity_ViewBinding(CouponDetailActivity target, View source) {
    this.target = target;

    // The top bar line is needed only as a plain View, so it skips the typed lookup.
    target.mTopBarLine = Utils.findRequiredView(source, R.id.top_bar_line, "field 'mTopBarLine'");
    // Each typed lookup throws if its id is missing from the layout or the view found is not the
    // given class. A layout change therefore fails here rather than as a later null field.
    target.mTopBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTopBarTitle'", TextView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQrCode'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mValidTime = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'mValidTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponDetailActivity target = this.target;
    // unbind can run only once per binding; afterwards target is null and this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity let go of its views after unbinding. Code touching
    // them afterwards sees null.
    target.mTopBarLine = null;
    target.mTopBarTitle = null;
    target.mNickname = null;
    target.mHeadPic = null;
    target.mTitle = null;
    target.mQrCode = null;
    target.mContent = null;
    target.mValidTime = null;
  }
}
