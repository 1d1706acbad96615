/*
 * Fills the four view fields of a TopicCollectionListViewHolder from the row view by id and clears
 * them again in unbind. No click handling is wired here, because the holder attaches its own row
 * listener.
 */
package com.quavinia.shortvideo.me.view;

import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class TopicCollectionListViewHolder_ViewBinding implements Unbinder {
  private TopicCollectionListViewHolder target;

  public TopicCollectionListViewHolder_ViewBinding(TopicCollectionListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mUsedNum = Utils.findRequiredViewAsType(source, R.id.used_num, "field 'mUsedNum'", TextView.class);
    target.mTopicIconGroup = Utils.findRequiredViewAsType(source, R.id.topic_icon_group, "field 'mTopicIconGroup'", Group.class);
  }

  @Override
  public void unbind() {
    TopicCollectionListViewHolder target = this.target;
    // Calling unbind twice throws here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mName = null;
    target.mUsedNum = null;
    target.mTopicIconGroup = null;
  }
}
