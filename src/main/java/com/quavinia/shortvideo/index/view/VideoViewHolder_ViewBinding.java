/*
 * Binds the cover image view of a video grid item into the holder's mCover field. unbind clears it
 * and may be called only once.
 */
package com.quavinia.shortvideo.index.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class VideoViewHolder_ViewBinding implements Unbinder {
  private VideoViewHolder target;

  public VideoViewHolder_ViewBinding(VideoViewHolder target, View source) {
    this.target = target;

    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    VideoViewHolder target = this.target;
    // The first unbind clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
  }
}
