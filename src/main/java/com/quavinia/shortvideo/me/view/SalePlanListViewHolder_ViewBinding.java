/*
 * Connects a SalePlanListViewHolder to its row view: it looks up the content and time text views
 * by id into the holder's fields and gives the delete and edit buttons click listeners that call
 * the holder's matching methods. unbind undoes all of this and may run only once.
 */
package com.quavinia.shortvideo.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.quavinia.shortvideo.R;

public class SalePlanListViewHolder_ViewBinding implements Unbinder {
  private SalePlanListViewHolder target;

  /**
   * Kept only so unbind can detach the listener this constructor attached; editBtnView serves the
   * same purpose.
   */
  private View deleteBtnView;

  private View editBtnView;

  public SalePlanListViewHolder_ViewBinding(final SalePlanListViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted string
    // names the field in that error.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "method 'onClickDeleteBtn'");
    deleteBtnView = view;
    // The debouncing listener drops a click that lands right after another, so a quick double tap
    // reaches onClickDeleteBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_btn, "method 'onClickEditBtn'");
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditBtn();
      }
    });

  }

  @Override
  public void unbind() {
    SalePlanListViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mTime = null;

    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;
  }
}
