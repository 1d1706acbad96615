package com.quavinia.shortvideo.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

/**
 * Ties a CommentMessageListViewHolder to its row view. The constructor finds the avatar, nickname,
 * content, time and cover views by id and assigns them to the holder. It also hooks the avatar to
 * onClickHeadPic. unbind reverses both steps and can run only once.
 */
public class CommentMessageListViewHolder_ViewBinding implements Unbinder {
  private CommentMessageListViewHolder target;

  /**
   * Stored so unbind can remove the avatar's click listener.
   */
  private View headPicView;

  public CommentMessageListViewHolder_ViewBinding(final CommentMessageListViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Utils throws when head_pic is absent, using this description in the message.
    view = Utils.findRequiredView(source, R.id.head_pic, "field 'mHeadPic' and method 'onClickHeadPic'");
    target.mHeadPic = Utils.castView(view, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    headPicView = view;
    // The anonymous listener holds the final target until unbind removes it.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClickHeadPic(v);
      }
    });
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'mAddTime'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    CommentMessageListViewHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise null fields of a holder already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadPic = null;
    target.mNickname = null;
    target.mContent = null;
    target.mAddTime = null;
    target.mCover = null;

    // Clearing the listener breaks the avatar view's reference to the holder.
    headPicView.setOnClickListener(null);
    headPicView = null;
  }
}
