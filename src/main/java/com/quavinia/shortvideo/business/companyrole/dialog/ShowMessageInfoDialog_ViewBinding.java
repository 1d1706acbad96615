/*
 * Finds the dialog's eight views in a root view and stores them in its fields. Only the left and
 * right buttons get a debounced listener, and both call the dialog's onViewClicked with the tapped
 * view, so that method tells them apart by the view. unbind clears the fields and detaches the two
 * listeners, and it may run only once.
 */
package com.quavinia.shortvideo.business.companyrole.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * Binds the eight views of ShowMessageInfoDialog and routes clicks on its two buttons to
 * onViewClicked; unbind reverses both.
 */
public class ShowMessageInfoDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this field to refuse a second call.
   */
  private ShowMessageInfoDialog target;

  /**
   * The button views are kept here so unbind can remove their listeners after the dialog's own
   * fields are nulled.
   */
  private View btnLeftView;

  private View btnRightView;

  @UiThread
  public ShowMessageInfoDialog_ViewBinding(ShowMessageInfoDialog target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowMessageInfoDialog_ViewBinding(final ShowMessageInfoDialog target, View source) {
    this.target = target;

    View view;
    // These six views only need fields, so they take the single-step typed lookup and get no
    // listener; a missing id or wrong type throws here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvPrizeNum = Utils.findRequiredViewAsType(source, R.id.tv_prize_num, "field 'tvPrizeNum'", TextView.class);
    target.imgPrize = Utils.findRequiredViewAsType(source, R.id.img_prize, "field 'imgPrize'", ImageView.class);
    target.tvGoOn = Utils.findRequiredViewAsType(source, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // The debounce is shared with every other debounced view, so a quick tap on the second button
    // right after the first is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the dialog through target, so the button keeps the dialog
        // reachable until unbind clears the listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowMessageInfoDialog target = this.target;
    // Throws on a second unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvPrizeNum = null;
    target.imgPrize = null;
    target.tvGoOn = null;
    target.tvNum = null;
    target.btnLeft = null;
    target.btnRight = null;

    // Runs after the dialog's fields are already null; it relies on the binding's own references,
    // which the constructor set.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
