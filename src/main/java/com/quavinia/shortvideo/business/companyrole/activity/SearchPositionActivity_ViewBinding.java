/*
 * Binds the search field, the hot-job FlowLayout and the result RecyclerView to
 * SearchPositionActivity's fields, and sends clicks on tv_search to onViewClicked. No field exists
 * for tv_search, so the view is kept only here, which lets unbind detach its listener. unbind
 * nulls the three fields, removes that listener, and throws if it is called a second time.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.ClearEditText;
import com.quavinia.shortvideo.widget.FlowLayout;

public class SearchPositionActivity_ViewBinding implements Unbinder {
  private SearchPositionActivity target;

  private View tvSearchView;

  @UiThread
  public SearchPositionActivity_ViewBinding(SearchPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPositionActivity_ViewBinding(final SearchPositionActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.flHotjob = Utils.findRequiredViewAsType(source, R.id.fl_hotjob, "field 'flHotjob'", FlowLayout.class);
    target.rvPosition = Utils.findRequiredViewAsType(source, R.id.rv_position, "field 'rvPosition'", RecyclerView.class);
    // The description mentions only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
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
    SearchPositionActivity target = this.target;
    // The target is cleared on the next line, so any repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.flHotjob = null;
    target.rvPosition = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
