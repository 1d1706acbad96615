/*
 * Binds the topic row's name and use-count text views into TopicListViewHolder. unbind() clears
 * both fields, and a second call throws IllegalStateException.
 */
package com.quavinia.shortvideo.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class TopicListViewHolder_ViewBinding implements Unbinder {
  private TopicListViewHolder target;

  public TopicListViewHolder_ViewBinding(TopicListViewHolder target, View source) {
    this.target = target;

    // Uses the same name and used_num ids as the music row binding, each resolved within its own
    // row view.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mUsedNum = Utils.findRequiredViewAsType(source, R.id.used_num, "field 'mUsedNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicListViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind() fail at the null check.
    this.target = null;

    target.mName = null;
    target.mUsedNum = null;
  }
}
