/*
 * Connects ResumeListForPersonActivity's view fields and back button to its layout, and undoes
 * that on unbind. The constructors look up each required view by id and cast it to the field's
 * type, then route clicks on llBack through a debouncing listener to the activity's onClick.
 * unbind clears the fields and the listener, so the activity holds no views afterward.
 */
package com.quavinia.shortvideo.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeListForPersonActivity_ViewBinding implements Unbinder {
  private ResumeListForPersonActivity target;

  private View llBackView;

  @UiThread
  public ResumeListForPersonActivity_ViewBinding(ResumeListForPersonActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeListForPersonActivity_ViewBinding(final ResumeListForPersonActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.rvResumeList = Utils.findRequiredViewAsType(source, R.id.rvResumeList, "field 'rvResumeList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    llBackView = view;
    // Debouncing drops a click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeListForPersonActivity target = this.target;
    // A second unbind fails because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.rvResumeList = null;
    target.mRefreshLayout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
