/*
 * ButterKnife binding for MessageFragment that assigns the tab RecyclerView and the pager from the
 * inflated view and clears both fields on unbind.
 */
package com.quavinia.shortvideo.business.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.NoScrollViewPager;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has a different type.
    target.rvMsgTab = Utils.findRequiredViewAsType(source, R.id.rvMsgTab, "field 'rvMsgTab'", RecyclerView.class);
    target.vpMessage = Utils.findRequiredViewAsType(source, R.id.vpMessage, "field 'vpMessage'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Calling unbind twice throws, since target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsgTab = null;
    target.vpMessage = null;
  }
}
