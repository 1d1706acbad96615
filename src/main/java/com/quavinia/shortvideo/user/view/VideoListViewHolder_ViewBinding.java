/*
 * Binds VideoListViewHolder to its layout. The constructor finds the cover, status container, both
 * status icons and love count by id in source and stores them in the holder's fields, and unbind
 * nulls them again. No click listeners are set, so unbind has none to remove.
 */
package com.quavinia.shortvideo.user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class VideoListViewHolder_ViewBinding implements Unbinder {
  private VideoListViewHolder target;

  public VideoListViewHolder_ViewBinding(VideoListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, with
    // the field name in the message.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
    target.mStatusContainer = Utils.findRequiredViewAsType(source, R.id.status_container, "field 'mStatusContainer'", LinearLayout.class);
    target.mIconDs = Utils.findRequiredViewAsType(source, R.id.icon_ds, "field 'mIconDs'", ImageView.class);
    target.mIconXj = Utils.findRequiredViewAsType(source, R.id.icon_xj, "field 'mIconXj'", ImageView.class);
    target.mLoveNum = Utils.findRequiredViewAsType(source, R.id.love_num, "field 'mLoveNum'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoListViewHolder target = this.target;
    // unbind runs only once; target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mStatusContainer = null;
    target.mIconDs = null;
    target.mIconXj = null;
    target.mLoveNum = null;
  }
}
