/*
 * Finds the hot-word row's three text views by id and writes them into HotWordViewHolder. unbind()
 * sets them back to null and throws IllegalStateException if called a second time.
 */
package com.quavinia.shortvideo.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class HotWordViewHolder_ViewBinding implements Unbinder {
  private HotWordViewHolder target;

  /**
   * Reached through ButterKnife.bind(this, itemView) in the holder's constructor, with the row
   * view as source.
   */
  public HotWordViewHolder_ViewBinding(HotWordViewHolder target, View source) {
    this.target = target;

    target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
    target.mWord = Utils.findRequiredViewAsType(source, R.id.word, "field 'mWord'", TextView.class);
    target.mHot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'mHot'", TextView.class);
  }

  @Override
  public void unbind() {
    HotWordViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind() call fail at the null check above.
    this.target = null;

    target.mNum = null;
    target.mWord = null;
    target.mHot = null;
  }
}
