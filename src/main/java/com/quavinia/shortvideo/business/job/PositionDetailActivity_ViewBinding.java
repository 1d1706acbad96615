/*
 * Connects the views of a PositionDetailActivity layout to that activity's fields and sends clicks
 * on seven of those views to its onViewClicked. The two-argument constructor looks up every view
 * under the source root. It fills the activity's fields and keeps each clickable view in its own
 * field, so unbind can detach the listener later. unbind reverses both steps exactly once: the
 * cleared target reference marks the binding as finished, and a second call throws. The activity
 * must bind after its layout is set and must unbind at most once.
 */
package com.quavinia.shortvideo.business.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.quavinia.shortvideo.widget.FlowLayout;

public class PositionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and null afterwards,
   * which is how unbind detects a repeated call.
   */
  private PositionDetailActivity target;

  /**
   * This field and the six like it hold the views that received click listeners. Their only use is
   * to let unbind call setOnClickListener(null) on the same instances.
   */
  private View view2131231112;

  private View view2131231128;

  private View view2131231798;

  private View view2131231104;

  private View view2131231426;

  private View view2131231137;

  private View view2131231195;

  @UiThread
  public PositionDetailActivity_ViewBinding(PositionDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found, not only those under the content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionDetailActivity_ViewBinding(final PositionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // is what appears in that error, so it names both the field and the click method bound here.
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and throws with the field
    // description if it is not. This keeps a layout type mismatch from surfacing later as a
    // ClassCastException.
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    view2131231112 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending. A quick double tap therefore reaches onViewClicked once. doClick replaces
    // onClick as the place to put the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views forward to the same method with the clicked view, so the
        // activity must tell them apart by view id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and type check in one call. It is used for views
    // that need a field but no click listener.
    target.tvPostionTittle = Utils.findRequiredViewAsType(source, R.id.tvPostionTittle, "field 'tvPostionTittle'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
    target.tvJobCity = Utils.findRequiredViewAsType(source, R.id.tvJobCity, "field 'tvJobCity'", TextView.class);
    target.tvJobExperience = Utils.findRequiredViewAsType(source, R.id.tvJobExperience, "field 'tvJobExperience'", TextView.class);
    target.tvJobEducation = Utils.findRequiredViewAsType(source, R.id.tvJobEducation, "field 'tvJobEducation'", TextView.class);
    target.rlMatchPercent = Utils.findRequiredViewAsType(source, R.id.rlMatchPercent, "field 'rlMatchPercent'", RelativeLayout.class);
    target.rlMatchHint = Utils.findRequiredViewAsType(source, R.id.rlMatchHint, "field 'rlMatchHint'", RelativeLayout.class);
    target.cpbMatchPercent = Utils.findRequiredViewAsType(source, R.id.cpbMatchPercent, "field 'cpbMatchPercent'", CircleProgressBar.class);
    target.pbDistance = Utils.findRequiredViewAsType(source, R.id.pbDistance, "field 'pbDistance'", ProgressBar.class);
    target.tvDistancePercent = Utils.findRequiredViewAsType(source, R.id.tvDistancePercent, "field 'tvDistancePercent'", TextView.class);
    target.pbPosition = Utils.findRequiredViewAsType(source, R.id.pbPosition, "field 'pbPosition'", ProgressBar.class);
    target.tvPositionPercent = Utils.findRequiredViewAsType(source, R.id.tvPositionPercent, "field 'tvPositionPercent'", TextView.class);
    target.pbSalary = Utils.findRequiredViewAsType(source, R.id.pbSalary, "field 'pbSalary'", ProgressBar.class);
    target.tvSalaryPercent = Utils.findRequiredViewAsType(source, R.id.tvSalaryPercent, "field 'tvSalaryPercent'", TextView.class);
    target.pbEduAndExp = Utils.findRequiredViewAsType(source, R.id.pbEduAndExp, "field 'pbEduAndExp'", ProgressBar.class);
    target.tvEduAndExpPercent = Utils.findRequiredViewAsType(source, R.id.tvEduAndExpPercent, "field 'tvEduAndExpPercent'", TextView.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tvBaseInfo, "field 'tvBaseInfo'", TextView.class);
    target.rlJobKeyword = Utils.findRequiredViewAsType(source, R.id.rlJobKeyword, "field 'rlJobKeyword'", RelativeLayout.class);
    target.flKeyWord = Utils.findRequiredViewAsType(source, R.id.flKeyWord, "field 'flKeyWord'", FlowLayout.class);
    target.rlJobWelfare = Utils.findRequiredViewAsType(source, R.id.rlJobWelfare, "field 'rlJobWelfare'", RelativeLayout.class);
    target.flWelFare = Utils.findRequiredViewAsType(source, R.id.flWelFare, "field 'flWelFare'", FlowLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyDisc = Utils.findRequiredViewAsType(source, R.id.tvCompanyDisc, "field 'tvCompanyDisc'", TextView.class);
    target.rlSuggestJob = Utils.findRequiredViewAsType(source, R.id.rlSuggestJob, "field 'rlSuggestJob'", RelativeLayout.class);
    target.rvSuggestJob = Utils.findRequiredViewAsType(source, R.id.rvSuggestJob, "field 'rvSuggestJob'", RecyclerView.class);
    // ivPlay and tvWantVideo follow the same pattern as ivCollect: field plus click listener, with
    // the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWantVideo, "field 'tvWantVideo' and method 'onViewClicked'");
    target.tvWantVideo = Utils.castView(view, R.id.tvWantVideo, "field 'tvWantVideo'", TextView.class);
    view2131231798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vpPhoto = Utils.findRequiredViewAsType(source, R.id.vpPhoto, "field 'vpPhoto'", ViewPager.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.myMap = Utils.findRequiredViewAsType(source, R.id.myMap, "field 'myMap'", MapView.class);
    // ivBack, rlContact, ivShare and layout_company get a listener but no activity field. The
    // description therefore mentions only the method, and the view is kept only so its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlContact, "method 'onViewClicked'");
    view2131231426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onViewClicked'");
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_company, "method 'onViewClicked'");
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before anything else. A second unbind
    // call then fails at the null check instead of clearing fields again.
    PositionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding references to views after
    // unbinding.
    target.ivCollect = null;
    target.tvPostionTittle = null;
    target.tvSalary = null;
    target.tvJobCity = null;
    target.tvJobExperience = null;
    target.tvJobEducation = null;
    target.rlMatchPercent = null;
    target.rlMatchHint = null;
    target.cpbMatchPercent = null;
    target.pbDistance = null;
    target.tvDistancePercent = null;
    target.pbPosition = null;
    target.tvPositionPercent = null;
    target.pbSalary = null;
    target.tvSalaryPercent = null;
    target.pbEduAndExp = null;
    target.tvEduAndExpPercent = null;
    target.tvBaseInfo = null;
    target.rlJobKeyword = null;
    target.flKeyWord = null;
    target.rlJobWelfare = null;
    target.flWelFare = null;
    target.ivLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyDisc = null;
    target.rlSuggestJob = null;
    target.rvSuggestJob = null;
    target.ivPlay = null;
    target.tvWantVideo = null;
    target.vpPhoto = null;
    target.ivCover = null;
    target.myMap = null;

    // Each listener captures the final target parameter, so the views still point back to the
    // activity until the listeners are removed. Each view field is cleared right after its
    // listener is detached.
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131231798.setOnClickListener(null);
    view2131231798 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
  }
}
