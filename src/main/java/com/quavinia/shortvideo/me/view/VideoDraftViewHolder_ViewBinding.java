/*
 * Binds the draft holder's cover and title views by id; unbind drops those references and throws
 * if called a second time.
 */
package com.quavinia.shortvideo.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class VideoDraftViewHolder_ViewBinding implements Unbinder {
  private VideoDraftViewHolder target;

  public VideoDraftViewHolder_ViewBinding(VideoDraftViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view type does not match.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoDraftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mContent = null;
  }
}
