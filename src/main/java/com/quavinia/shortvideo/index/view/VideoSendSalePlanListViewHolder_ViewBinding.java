/*
 * Binds the title text view and the select radio button of a sale plan row into the holder, and
 * routes taps on the button to the holder's onClickRadioBtn. The constructor binds everything.
 * unbind clears the fields and removes the listener, and it may run only once.
 */
package com.quavinia.shortvideo.index.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class VideoSendSalePlanListViewHolder_ViewBinding implements Unbinder {
  private VideoSendSalePlanListViewHolder target;

  /**
   * Kept separately from mRadioButton so the listener can still be removed after the holder's
   * fields are nulled.
   */
  private View selectButtonView;

  public VideoSendSalePlanListViewHolder_ViewBinding(final VideoSendSalePlanListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The description string only appears in the error that is thrown when the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.select_button, "field 'mRadioButton' and method 'onClickRadioBtn'");
    target.mRadioButton = Utils.castView(view, R.id.select_button, "field 'mRadioButton'", RadioButton.class);
    selectButtonView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap toggles the selection once instead
    // of flipping it back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickRadioBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoSendSalePlanListViewHolder target = this.target;
    // Guards against a second unbind, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRadioButton = null;

    selectButtonView.setOnClickListener(null);
    selectButtonView = null;
  }
}
