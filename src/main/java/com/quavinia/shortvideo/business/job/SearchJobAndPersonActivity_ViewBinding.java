/*
 * Binds the views of the job-and-person search screen into the activity's fields. It also sends
 * clicks on four views (the search text, close, clear and choose-term) to the activity's single
 * onViewClicked handler. The constructor looks up each view by id under the given root, and the
 * library throws if a required id is missing. The four clickable views are kept so unbind can
 * detach their listeners. unbind may run once per binding; a second call throws.
 */
package com.quavinia.shortvideo.business.job;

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

public class SearchJobAndPersonActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to detect a repeated call.
   */
  private SearchJobAndPersonActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The three fields below serve the
   * same purpose.
   */
  private View viewTvSearch;

  private View viewIvClose;

  private View viewIvClear;

  private View viewRlChooseTerm;

  @UiThread
  public SearchJobAndPersonActivity_ViewBinding(SearchJobAndPersonActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchJobAndPersonActivity_ViewBinding(final SearchJobAndPersonActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The description string only appears in the error message thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // The debouncing listener ignores a repeat click until the first has been dispatched, so fast
    // double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flHotSearch = Utils.findRequiredViewAsType(source, R.id.flHotSearch, "field 'flHotSearch'", FlowLayout.class);
    target.rlHotSearch = Utils.findRequiredViewAsType(source, R.id.rlHotSearch, "field 'rlHotSearch'", RelativeLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.rlListView = Utils.findRequiredViewAsType(source, R.id.rlListView, "field 'rlListView'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // ivClose has no field on the activity; only its click is wired, so the handler must tell
    // views apart by id.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear, "method 'onViewClicked'");
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChooseTerm, "method 'onViewClicked'");
    viewRlChooseTerm = view;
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
    SearchJobAndPersonActivity target = this.target;
    // Guards against unbinding twice, which would otherwise touch listeners that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the view tree be freed after unbinding.
    target.etSearch = null;
    target.tvSearch = null;
    target.flHotSearch = null;
    target.rlHotSearch = null;
    target.rvData = null;
    target.rlListView = null;
    target.mRefreshLayout = null;

    // Removing each listener drops the view's reference back to the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewRlChooseTerm.setOnClickListener(null);
    viewRlChooseTerm = null;
  }
}
