/*
 * Finds the user row's avatar, nickname, info text, signature and follow button by id and writes
 * them into UserListViewHolder. unbind() clears all five fields once and throws on a repeated
 * call. No click listener is attached in this class, so the follow button gets no handler here.
 */
package com.quavinia.shortvideo.search.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class UserListViewHolder_ViewBinding implements Unbinder {
  private UserListViewHolder target;

  public UserListViewHolder_ViewBinding(UserListViewHolder target, View source) {
    this.target = target;

    target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mUserText = Utils.findRequiredViewAsType(source, R.id.user_text, "field 'mUserText'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", TextView.class);
    // Cast to Button to match mFollowBtn's declared type, so a view of another class under
    // follow_btn fails here.
    target.mFollowBtn = Utils.findRequiredViewAsType(source, R.id.follow_btn, "field 'mFollowBtn'", Button.class);
  }

  @Override
  public void unbind() {
    UserListViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind() call throw.
    this.target = null;

    target.mHeadPic = null;
    target.mNickname = null;
    target.mUserText = null;
    target.mSign = null;
    target.mFollowBtn = null;
  }
}
