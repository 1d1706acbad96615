package com.quavinia.shortvideo.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * Ties a SystemMessageListViewHolder to its row view by looking up the content and time views by
 * id. With no click bindings, unbind only nulls those two fields and blocks a second call.
 */
public class SystemMessageListViewHolder_ViewBinding implements Unbinder {
  private SystemMessageListViewHolder target;

  public SystemMessageListViewHolder_ViewBinding(SystemMessageListViewHolder target,
      View source) {
    this.target = target;

    // Utils throws if either id is missing or is not a TextView.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'mAddTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageListViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mAddTime = null;
  }
}
