/*
 * Fills SearchVideoActivity's view fields by looking up each id in the source view, and connects
 * three clickable views to its onClick method. The one-argument constructor uses the activity
 * window's decor view as the source. Each click goes through a DebouncingOnClickListener, which in
 * ButterKnife drops repeated clicks that come in the same frame. The clickable views are also kept
 * in fields so that unbind can remove their listeners. unbind sets the target's fields to null,
 * and a second call throws IllegalStateException.
 */
package com.quavinia.shortvideo.business.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchVideoActivity_ViewBinding implements Unbinder {
  private SearchVideoActivity target;

  /**
   * Kept only so unbind can remove the search button's click listener; the two fields below do the
   * same for the close and clear views.
   */
  private View view2131231782;

  private View view2131231111;

  private View view2131231108;

  @UiThread
  public SearchVideoActivity_ViewBinding(SearchVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchVideoActivity_ViewBinding(final SearchVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change shows up as soon as the screen is bound.
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    target.rvVideoSearch = Utils.findRequiredViewAsType(source, R.id.rvVideoSearch, "field 'rvVideoSearch'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rlHotSearch = Utils.findRequiredViewAsType(source, R.id.rlHotSearch, "field 'rlHotSearch'", RelativeLayout.class);
    target.rlVideoSearch = Utils.findRequiredViewAsType(source, R.id.rlVideoSearch, "field 'rlVideoSearch'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.flHotSearch = Utils.findRequiredViewAsType(source, R.id.flHotSearch, "field 'flHotSearch'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
    view2131231782 = view;
    // All three listeners pass the clicked view to the same onClick method, and that method tells
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear, "method 'onClick'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchContent = null;
    target.rvVideoSearch = null;
    target.etSearch = null;
    target.rlHotSearch = null;
    target.rlVideoSearch = null;
    target.mRefreshLayout = null;
    target.flHotSearch = null;

    view2131231782.setOnClickListener(null);
    view2131231782 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
  }
}
