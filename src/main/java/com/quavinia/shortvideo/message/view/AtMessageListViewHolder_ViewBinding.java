/*
 * Connects an AtMessageListViewHolder to its row view, and unbind undoes the connection. The
 * constructor looks up each child by id, stores it in the holder's package-private fields and
 * routes avatar clicks to onClickHeadPic. Butterknife's Utils lookups throw if an id is missing or
 * if the view is not of the requested class, so a layout without one of these ids fails when the
 * binding is built.
 */
package com.quavinia.shortvideo.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class AtMessageListViewHolder_ViewBinding implements Unbinder {
  private AtMessageListViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the avatar view.
   */
  private View headPicView;

  public AtMessageListViewHolder_ViewBinding(final AtMessageListViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message when head_pic is not found.
    view = Utils.findRequiredView(source, R.id.head_pic, "field 'mHeadPic' and method 'onClickHeadPic'");
    target.mHeadPic = Utils.castView(view, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    headPicView = view;
    // The listener captures the final target, so the holder stays reachable from the avatar view
    // until unbind clears the listener.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClickHeadPic(v);
      }
    });
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mTypeDesc = Utils.findRequiredViewAsType(source, R.id.type_desc, "field 'mTypeDesc'", TextView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'mAddTime'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    AtMessageListViewHolder target = this.target;
    // A second unbind throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadPic = null;
    target.mNickname = null;
    target.mContent = null;
    target.mTypeDesc = null;
    target.mAddTime = null;
    target.mCover = null;

    // Removing the listener drops the avatar view's last link to the holder.
    headPicView.setOnClickListener(null);
    headPicView = null;
  }
}
