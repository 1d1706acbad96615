/*
 * Binds the recycler of JobForPersonSuggestActivity and routes clicks on the close and change
 * views into its onClick. unbind nulls the field and detaches both listeners.
 */
package com.quavinia.shortvideo.business.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class JobForPersonSuggestActivity_ViewBinding implements Unbinder {
  private JobForPersonSuggestActivity target;

  private View ivCloseView;

  private View rlChangeView;

  @UiThread
  public JobForPersonSuggestActivity_ViewBinding(JobForPersonSuggestActivity target) {
    // For an activity, the window's decor view serves as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobForPersonSuggestActivity_ViewBinding(final JobForPersonSuggestActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvJobForPersonData = Utils.findRequiredViewAsType(source, R.id.rvJobForPersonData, "field 'rvJobForPersonData'", RecyclerView.class);
    // Both click views are kept only for their listeners; findRequiredView throws if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap cannot fire onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChange, "method 'onClick'");
    rlChangeView = view;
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
    JobForPersonSuggestActivity target = this.target;
    // Calling unbind twice throws; the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJobForPersonData = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlChangeView.setOnClickListener(null);
    rlChangeView = null;
  }
}
