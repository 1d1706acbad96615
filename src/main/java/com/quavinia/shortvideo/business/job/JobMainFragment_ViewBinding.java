/*
 * Binds the views of a JobMainFragment layout into the fragment's fields and sends clicks on four
 * of them to its onClick, and unbind undoes both steps. The constructor looks up each required
 * view in the source hierarchy, checks its type, and stores it on the target. It also keeps its
 * own reference to each clickable view, so that unbind can detach the listeners after the target's
 * fields have been nulled. unbind may run only once per binding; a second call throws.
 */
package com.quavinia.shortvideo.business.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class JobMainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and held until unbind; null means the bindings were already cleared.
   */
  private JobMainFragment target;

  /**
   * Kept only so that unbind can detach the click listeners. ivClose and tvCancelHide have no
   * field on the target, so these are the only references to them.
   */
  private View ivSearchJobView;
  private View rlChooseTermView;
  private View ivCloseView;
  private View tvCancelHideView;

  @UiThread
  public JobMainFragment_ViewBinding(final JobMainFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing from the
    // source; castView uses its own string when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ivSearchJob, "field 'ivSearchJob' and method 'onClick'");
    target.ivSearchJob = Utils.castView(view, R.id.ivSearchJob, "field 'ivSearchJob'", ImageView.class);
    ivSearchJobView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivAddJob = Utils.findRequiredViewAsType(source, R.id.ivAddJob, "field 'ivAddJob'", ImageView.class);
    target.relativeLayout01 = Utils.findRequiredViewAsType(source, R.id.relativeLayout01, "field 'relativeLayout01'", RelativeLayout.class);
    target.vpAds = Utils.findRequiredViewAsType(source, R.id.vpAds, "field 'vpAds'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rlChooseTerm, "field 'rlChooseTerm' and method 'onClick'");
    target.rlChooseTerm = Utils.castView(view, R.id.rlChooseTerm, "field 'rlChooseTerm'", RelativeLayout.class);
    rlChooseTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tlJobType = Utils.findRequiredViewAsType(source, R.id.tlJobType, "field 'tlJobType'", TabLayout.class);
    target.vpJobData = Utils.findRequiredViewAsType(source, R.id.vpJobData, "field 'vpJobData'", ViewPager.class);
    target.rlCvHint = Utils.findRequiredViewAsType(source, R.id.rlCvHint, "field 'rlCvHint'", RelativeLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.rlTabAndSearch = Utils.findRequiredViewAsType(source, R.id.rlTabAndSearch, "field 'rlTabAndSearch'", RelativeLayout.class);
    // Bound for the click only; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelHide, "method 'onClick'");
    tvCancelHideView = view;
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
    // Copied to a local first because the field is nulled on the next lines, while the target's
    // view fields still have to be cleared.
    JobMainFragment target = this.target;
    // Guards against a second unbind, which would otherwise try to clear listeners on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchJob = null;
    target.ivAddJob = null;
    target.relativeLayout01 = null;
    target.vpAds = null;
    target.rlChooseTerm = null;
    target.tlJobType = null;
    target.vpJobData = null;
    target.rlCvHint = null;
    target.tvTittle = null;
    target.rlTabAndSearch = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it reachable.
    ivSearchJobView.setOnClickListener(null);
    ivSearchJobView = null;
    rlChooseTermView.setOnClickListener(null);
    rlChooseTermView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCancelHideView.setOnClickListener(null);
    tvCancelHideView = null;
  }
}
