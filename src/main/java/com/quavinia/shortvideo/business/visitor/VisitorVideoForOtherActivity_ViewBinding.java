/*
 * Connects the visitor video activity's view fields to views in its layout and sends clicks on six
 * of those views to the activity's single onClick method. The one-argument constructor uses the
 * window's decor view as the place to look up views. The two-argument constructor looks up each id
 * under source, casts it and stores it on the target. Views that also take clicks are kept in
 * private fields so that unbind can remove their listeners. unbind clears the target's fields and
 * those listeners, and it may run only once per binding.
 */
package com.quavinia.shortvideo.business.visitor;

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

public class VisitorVideoForOtherActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards means the bindings are already cleared.
   */
  private VisitorVideoForOtherActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other five *View fields serve
   * the same purpose.
   */
  private View tvLoginView;

  private View llViewCvDetailView;

  private View rlCompanyInfoView;

  private View llSearchView;

  private View ivRobotView;

  private View ivBackView;

  @UiThread
  public VisitorVideoForOtherActivity_ViewBinding(VisitorVideoForOtherActivity target) {
    // Uses the whole window's decor view as the lookup root, so every id below must exist
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorVideoForOtherActivity_ViewBinding(final VisitorVideoForOtherActivity target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent or the view is of a
    // different class, and the quoted description goes into that error message.
    target.mVerticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_view_pager, "field 'mVerticalViewPager'", VerticalViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // Views that need a click listener are first looked up untyped, so the same View object can be
    // cast into the field and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // Every listener forwards the clicked view to the same target.onClick, so onClick has to tell
    // the sources apart by id; the debouncing base class keeps quick repeated taps from firing
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llViewCvDetail, "field 'llViewCvDetail' and method 'onClick'");
    target.llViewCvDetail = Utils.castView(view, R.id.llViewCvDetail, "field 'llViewCvDetail'", LinearLayout.class);
    llViewCvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    rlCompanyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCompanyOrPerson = Utils.findRequiredViewAsType(source, R.id.rlCompanyOrPerson, "field 'rlCompanyOrPerson'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRobot, "field 'ivRobot' and method 'onClick'");
    target.ivRobot = Utils.castView(view, R.id.ivRobot, "field 'ivRobot'", ImageView.class);
    ivRobotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivBack gets a click listener but no field on the activity, which is why its description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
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
    // A local copy is needed because this.target is cleared on the next line, before the
    // activity's fields are nulled.
    VisitorVideoForOtherActivity target = this.target;
    // A second call to unbind fails here instead of running into the already-nulled listener
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the anonymous classes that still hold the final target
    // reference from the constructor.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llViewCvDetailView.setOnClickListener(null);
    llViewCvDetailView = null;
    rlCompanyInfoView.setOnClickListener(null);
    rlCompanyInfoView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivRobotView.setOnClickListener(null);
    ivRobotView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
