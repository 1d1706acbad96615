/*
 * Finds the four place row views by id in source and writes them into the holder's package-private
 * fields. No listeners are attached here, so unbind only has to null the fields.
 */
package com.quavinia.shortvideo.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class PlaceCollectionListViewHolder_ViewBinding implements Unbinder {
  private PlaceCollectionListViewHolder target;

  public PlaceCollectionListViewHolder_ViewBinding(PlaceCollectionListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in its message, if the id is
    // absent or its view is of another type.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceCollectionListViewHolder target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mName = null;
    target.mAddress = null;
    target.mCity = null;
  }
}
