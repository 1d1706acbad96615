/*
 * Binds SalePlanListViewHolder to its layout. The constructor finds the title, validity, button
 * and count views by id in source and stores them in the holder's fields, then makes the button's
 * click call onClickGetButton. unbind undoes all of this.
 */
package com.quavinia.shortvideo.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class SalePlanListViewHolder_ViewBinding implements Unbinder {
  private SalePlanListViewHolder target;

  /**
   * Kept so unbind can detach the click listener, which holds a reference to the holder.
   */
  private View viewGetButton;

  public SalePlanListViewHolder_ViewBinding(final SalePlanListViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mValidTime = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'mValidTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_button, "field 'mGetButton' and method 'onClickGetButton'");
    target.mGetButton = Utils.castView(view, R.id.get_button, "field 'mGetButton'", Button.class);
    viewGetButton = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClickGetButton(p0);
      }
    });
    target.mGotNum = Utils.findRequiredViewAsType(source, R.id.got_num, "field 'mGotNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SalePlanListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes any second unbind call throw.
    this.target = null;

    target.mTitle = null;
    target.mValidTime = null;
    target.mGetButton = null;
    target.mGotNum = null;

    viewGetButton.setOnClickListener(null);
    viewGetButton = null;
  }
}
