/*
 * Binds the video cell's two image views and three text views into VideoListViewHolder by id.
 * unbind() sets those five fields back to null and throws IllegalStateException if the binding was
 * already cleared.
 */
package com.quavinia.shortvideo.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class VideoListViewHolder_ViewBinding implements Unbinder {
  private VideoListViewHolder target;

  public VideoListViewHolder_ViewBinding(VideoListViewHolder target, View source) {
    this.target = target;

    // cover and head_pic both resolve to SimpleDraweeView, matching the two image fields' declared
    // type.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
    target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'mHeadPic'", SimpleDraweeView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mLoveNum = Utils.findRequiredViewAsType(source, R.id.love_num, "field 'mLoveNum'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoListViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind() fail at the null check.
    this.target = null;

    target.mCover = null;
    target.mHeadPic = null;
    target.mNickname = null;
    target.mLoveNum = null;
    target.mContent = null;
  }
}
