/*
 * Looks up the title, validity-time, count and get-button views of a sale plan list item, stores
 * them in the holder's fields, and sends get-button taps to the holder's onClickGetButton. The
 * constructor does all the binding, and unbind undoes it. A second unbind throws.
 */
package com.quavinia.shortvideo.index.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class VideoSalePlanListViewHolder_ViewBinding implements Unbinder {
  private VideoSalePlanListViewHolder target;

  /**
   * Keeps the button so unbind can remove its click listener after the holder's own mGetButton
   * field has been cleared.
   */
  private View getButtonView;

  public VideoSalePlanListViewHolder_ViewBinding(final VideoSalePlanListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mValidTime = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'mValidTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_button, "field 'mGetButton' and method 'onClickGetButton'");
    target.mGetButton = Utils.castView(view, R.id.get_button, "field 'mGetButton'", Button.class);
    getButtonView = view;
    // The debouncing listener drops a repeated tap that comes in quick succession, so a double tap
    // calls onClickGetButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickGetButton(p0);
      }
    });
    target.mGotNum = Utils.findRequiredViewAsType(source, R.id.got_num, "field 'mGotNum'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoSalePlanListViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of touching
    // the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mValidTime = null;
    target.mGetButton = null;
    target.mGotNum = null;

    getButtonView.setOnClickListener(null);
    getButtonView = null;
  }
}
