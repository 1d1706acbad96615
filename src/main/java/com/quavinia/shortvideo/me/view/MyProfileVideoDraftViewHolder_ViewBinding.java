/*
 * Finds the cover view in source and stores it in the draft holder. unbind clears it, and a second
 * call throws IllegalStateException.
 */
package com.quavinia.shortvideo.me.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class MyProfileVideoDraftViewHolder_ViewBinding implements Unbinder {
  private MyProfileVideoDraftViewHolder target;

  public MyProfileVideoDraftViewHolder_ViewBinding(MyProfileVideoDraftViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.cover is missing or is not a SimpleDraweeView.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    MyProfileVideoDraftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
  }
}
