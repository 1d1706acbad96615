package com.quavinia.shortvideo.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

/**
 * Ties a LoveMessageListViewHolder to its row view. The constructor looks up the avatar, nickname,
 * content, cover and time views by id and wires avatar clicks to onClickHeadPic. unbind clears the
 * fields and the listener. Utils throws if an id is absent or the view is of the wrong class.
 */
public class LoveMessageListViewHolder_ViewBinding implements Unbinder {
  private LoveMessageListViewHolder target;

  /**
   * Retained only so unbind can remove the avatar's click listener.
   */
  private View headPicView;

  public LoveMessageListViewHolder_ViewBinding(final LoveMessageListViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_pic, "field 'mHeadPic' and method 'onClickHeadPic'");
    target.mHeadPic = Utils.castView(view, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    headPicView = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Calls the no-argument onClickHeadPic, so the clicked view is not passed on.
        target.onClickHeadPic();
      }
    });
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'mAddTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LoveMessageListViewHolder target = this.target;
    // A repeated unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadPic = null;
    target.mNickname = null;
    target.mContent = null;
    target.mCover = null;
    target.mAddTime = null;

    // Detaching the listener drops the avatar view's reference to the holder.
    headPicView.setOnClickListener(null);
    headPicView = null;
  }
}
