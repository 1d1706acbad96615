package com.quavinia.shortvideo.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.quavinia.shortvideo.R;

/**
 * Binds only two text fields. With no listeners, unbind just clears them.
 */
public class SystemMessageListViewHolder_ViewBinding implements Unbinder {
  private SystemMessageListViewHolder target;

  public SystemMessageListViewHolder_ViewBinding(SystemMessageListViewHolder target,
      View source) {
    this.target = target;

    target.mContent = c_2.b(source, R.id.content, "field 'mContent'", TextView.class);
    target.mAddTime = c_2.b(source, R.id.add_time, "field 'mAddTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageListViewHolder target = this.target;
    // A second unbind throws because target is nulled here on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mAddTime = null;
  }
}
