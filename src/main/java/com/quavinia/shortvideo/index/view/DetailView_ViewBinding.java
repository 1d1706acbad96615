/*
 * Connects a DetailView to its inflated layout. The constructor stores the picture, title, view
 * count and tag container in the view's fields, and sends taps on close_btn to onClickCloseBtn.
 * unbind clears those fields and the close listener, and throws if it is called twice.
 */
package com.quavinia.shortvideo.index.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.R;

public class DetailView_ViewBinding implements Unbinder {
  private DetailView target;

  private View closeButton;

  public DetailView_ViewBinding(final DetailView target, View source) {
    this.target = target;

    View view;
    target.mPic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", SimpleDraweeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mVisitedNum = Utils.findRequiredViewAsType(source, R.id.visited_num, "field 'mVisitedNum'", TextView.class);
    target.mTagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'mTagContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
    // The close button is kept only here, not on the target, so that unbind can remove its
    // listener. Its listener is debounced like the other bindings.
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseBtn();
      }
    });
  }

  @Override
  public void unbind() {
    DetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPic = null;
    target.mTitle = null;
    target.mVisitedNum = null;
    target.mTagContainer = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
