/*
 * Finds the music row's cover, name, author and use-count views by id, casts each to its declared
 * type and stores it in MusicListViewHolder. unbind() nulls those four fields and throws
 * IllegalStateException if the binding was already cleared.
 */
package com.quavinia.shortvideo.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class MusicListViewHolder_ViewBinding implements Unbinder {
  private MusicListViewHolder target;

  public MusicListViewHolder_ViewBinding(MusicListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from source or
    // the view has another type.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mUsedNum = Utils.findRequiredViewAsType(source, R.id.used_num, "field 'mUsedNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MusicListViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means a repeated unbind() fails at the null check.
    this.target = null;

    target.mCover = null;
    target.mName = null;
    target.mAuthor = null;
    target.mUsedNum = null;
  }
}
