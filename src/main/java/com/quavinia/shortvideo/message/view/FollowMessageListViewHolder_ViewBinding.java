package com.quavinia.shortvideo.message.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

/**
 * Ties a FollowMessageListViewHolder to its row view. The constructor fills the nickname, avatar,
 * time and button fields by id and sends button clicks to onClickFollowBtn. unbind nulls those
 * fields and removes the button listener. Utils throws if any id is missing or has the wrong view
 * class.
 */
public class FollowMessageListViewHolder_ViewBinding implements Unbinder {
  private FollowMessageListViewHolder target;

  /**
   * Kept so unbind can detach the follow button's listener.
   */
  private View followBtnView;

  public FollowMessageListViewHolder_ViewBinding(final FollowMessageListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'mAddTime'", TextView.class);
    // The description names both the field and the click method for the exception message when
    // follow_btn is missing.
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'mFollowBtn' and method 'onClickFollowBtn'");
    target.mFollowBtn = Utils.castView(view, R.id.follow_btn, "field 'mFollowBtn'", Button.class);
    followBtnView = view;
    // The listener holds the final target until unbind clears it.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClickFollowBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    FollowMessageListViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNickname = null;
    target.mHeadPic = null;
    target.mAddTime = null;
    target.mFollowBtn = null;

    // Removes the button's hold on the holder.
    followBtnView.setOnClickListener(null);
    followBtnView = null;
  }
}
