/*
 * Binds views from a layout into fields of VideoPlayMainFragment, routes clicks on four views to
 * the fragment's onClick, and undoes both on unbind. The constructor looks up each view by id
 * inside the given source view and casts it to the field's type. Butter Knife's Utils throws if a
 * required view is missing or has the wrong class. The four clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after the target has been released.
 * unbind may run once, and a second call throws.
 */
package com.quavinia.shortvideo.business.video;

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

public class VideoPlayMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views. It is set to null in unbind, which is how a
   * repeated unbind is detected.
   */
  private VideoPlayMainFragment target;

  /**
   * Clickable views are held here as well as on the target, so unbind can still reach them once
   * the target is cleared. llSearch has no field on the fragment at all.
   */
  private View llViewCvDetailView;

  private View rlCompanyInfoView;

  private View ivRobotView;

  private View llSearchView;

  @UiThread
  public VideoPlayMainFragment_ViewBinding(final VideoPlayMainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view is not of the
    // given class. A layout change therefore fails at bind time rather than later.
    target.mVerticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_view_pager, "field 'mVerticalViewPager'", VerticalViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // For a clickable view, the raw view is found first and then cast for the field. The same View
    // object then gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.llViewCvDetail, "field 'llViewCvDetail' and method 'onClick'");
    target.llViewCvDetail = Utils.castView(view, R.id.llViewCvDetail, "field 'llViewCvDetail'", LinearLayout.class);
    llViewCvDetailView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onClick, which has to tell them apart by the id
        // of v.
        target.onClick(v);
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
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlCompanyOrPerson = Utils.findRequiredViewAsType(source, R.id.rlCompanyOrPerson, "field 'rlCompanyOrPerson'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivRobot, "field 'ivRobot' and method 'onClick'");
    target.ivRobot = Utils.castView(view, R.id.ivRobot, "field 'ivRobot'", ImageView.class);
    ivRobotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llSearch is bound only for its click, so no fragment field is assigned here.
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // unbind hits the null check and throws.
    VideoPlayMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view hierarchy be collected while the
    // fragment itself stays alive.
    target.mVerticalViewPager = null;
    target.mRefreshLayout = null;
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
    target.ivRobot = null;

    // Each anonymous listener holds the target fragment, so it is removed from its view along with
    // the stored reference.
    llViewCvDetailView.setOnClickListener(null);
    llViewCvDetailView = null;
    rlCompanyInfoView.setOnClickListener(null);
    rlCompanyInfoView = null;
    ivRobotView.setOnClickListener(null);
    ivRobotView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
