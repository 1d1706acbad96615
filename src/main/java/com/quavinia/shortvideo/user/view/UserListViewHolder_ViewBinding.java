/*
 * Binds UserListViewHolder to its layout. The constructor finds the avatar, nickname, sign and
 * follow button by id in source and stores them in the holder's fields, then makes the button's
 * click call onClickFollowBtn. unbind clears the fields and the listener.
 */
package com.quavinia.shortvideo.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class UserListViewHolder_ViewBinding implements Unbinder {
  private UserListViewHolder target;

  /**
   * Held only so unbind can detach the button's listener, which keeps a reference to the holder.
   */
  private View viewFollowBtn;

  public UserListViewHolder_ViewBinding(final UserListViewHolder target, View source) {
    this.target = target;

    View view;
    target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", TextView.class);
    // The button is looked up once as a plain View, so the same object fills mFollowBtn after the
    // cast and receives the click listener.
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'mFollowBtn' and method 'onClickFollowBtn'");
    target.mFollowBtn = Utils.castView(view, R.id.follow_btn, "field 'mFollowBtn'", Button.class);
    viewFollowBtn = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClickFollowBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserListViewHolder target = this.target;
    // unbind may run only once; target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadPic = null;
    target.mNickname = null;
    target.mSign = null;
    target.mFollowBtn = null;

    viewFollowBtn.setOnClickListener(null);
    viewFollowBtn = null;
  }
}
