/*
 * Looks up the views of a VisitorVideoPlayerActivity inside a root view, stores each one into the
 * activity's fields, and routes clicks on five of them to the activity's single onClick method.
 * The constructor does all of the binding in one pass, and unbind undoes it by nulling every field
 * it set and detaching every listener it attached. The five clickable views are also kept in
 * private fields here, because unbind still needs them after the activity's own fields have been
 * cleared. Binding and unbinding run on the UI thread, once each and in that order.
 */
package com.quavinia.shortvideo.videoplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class VisitorVideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means unbind has already run.
   */
  private VisitorVideoPlayerActivity target;

  /**
   * Each of these private view fields holds one view that received a click listener, so that
   * unbind can remove that listener later; nothing else reads them.
   */
  private View view2131231751;

  private View view2131231280;

  private View view2131231423;

  private View view2131231278;

  private View view2131231132;

  @UiThread
  public VisitorVideoPlayerActivity_ViewBinding(VisitorVideoPlayerActivity target) {
    // Uses the window's decor view as the search root, so every bound id may sit anywhere in the
    // activity's window; the layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorVideoPlayerActivity_ViewBinding(final VisitorVideoPlayerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field
    // when the id is absent or the view has another type, so a layout that drops one of these ids
    // fails here rather than at first use.
    target.mVerticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_view_pager, "field 'mVerticalViewPager'", VerticalViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Clickable views are fetched untyped first and cast afterwards, because the same View object
    // is both stored in the activity field and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    view2131231751 = view;
    // The debouncing listener ignores further clicks until the main thread has run its queued
    // re-enable step, so a rapid double tap reaches onClick once. Every listener forwards to the
    // same onClick, which has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llViewCvDetail, "field 'llViewCvDetail' and method 'onClick'");
    target.llViewCvDetail = Utils.castView(view, R.id.llViewCvDetail, "field 'llViewCvDetail'", LinearLayout.class);
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound without listeners, so unbind only has to null their fields.
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPersonLocation = Utils.findRequiredViewAsType(source, R.id.tvPersonLocation, "field 'tvPersonLocation'", TextView.class);
    target.tvPersonAge = Utils.findRequiredViewAsType(source, R.id.tvPersonAge, "field 'tvPersonAge'", TextView.class);
    target.tvPersonExperience = Utils.findRequiredViewAsType(source, R.id.tvPersonExperience, "field 'tvPersonExperience'", TextView.class);
    target.tvPersonEducation = Utils.findRequiredViewAsType(source, R.id.tvPersonEducation, "field 'tvPersonEducation'", TextView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll01, "field 'll01'", LinearLayout.class);
    target.rvPersonSkills = Utils.findRequiredViewAsType(source, R.id.rvPersonSkills, "field 'rvPersonSkills'", RecyclerView.class);
    target.rlPersonInfo = Utils.findRequiredViewAsType(source, R.id.rlPersonInfo, "field 'rlPersonInfo'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tvComJobNum = Utils.findRequiredViewAsType(source, R.id.tvComJobNum, "field 'tvComJobNum'", TextView.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rlDetail, "field 'rlDetail'", RelativeLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlCompanyInfo, "field 'rlCompanyInfo' and method 'onClick'");
    target.rlCompanyInfo = Utils.castView(view, R.id.rlCompanyInfo, "field 'rlCompanyInfo'", RelativeLayout.class);
    view2131231423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCompanyOrPerson = Utils.findRequiredViewAsType(source, R.id.rlCompanyOrPerson, "field 'rlCompanyOrPerson'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view2131231278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRobot, "field 'ivRobot' and method 'onClick'");
    target.ivRobot = Utils.castView(view, R.id.ivRobot, "field 'ivRobot'", ImageView.class);
    view2131231132 = view;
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
    VisitorVideoPlayerActivity target = this.target;
    // A second call throws here instead of silently succeeding, because the target reference is
    // cleared just below before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree; activity code that
    // reads these fields after unbind gets null.
    target.mVerticalViewPager = null;
    target.mRefreshLayout = null;
    target.tvLogin = null;
    target.llViewCvDetail = null;
    target.tvPersonName = null;
    target.tvPersonLocation = null;
    target.tvPersonAge = null;
    target.tvPersonExperience = null;
    target.tvPersonEducation = null;
    target.ll01 = null;
    target.rvPersonSkills = null;
    target.rlPersonInfo = null;
    target.ivLogo = null;
    target.tv01 = null;
    target.tvComJobNum = null;
    target.rlDetail = null;
    target.tvCompanyName = null;
    target.rlCompanyInfo = null;
    target.rlCompanyOrPerson = null;
    target.llSearch = null;
    target.ivRobot = null;

    // Each anonymous listener captured the activity as target, so removing it keeps a view that
    // outlives the activity from holding the activity reachable.
    view2131231751.setOnClickListener(null);
    view2131231751 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131231423.setOnClickListener(null);
    view2131231423 = null;
    view2131231278.setOnClickListener(null);
    view2131231278 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
  }
}
