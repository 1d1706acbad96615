/*
 * Connects VodPlayerForOtherActivity to its layout through ButterKnife. The constructor looks up
 * each required view by id, assigns it to the matching activity field, and routes clicks on five
 * of them to the activity's single onClick(View). Those five clickable views are also kept in this
 * object so that unbind() can detach their listeners. unbind() then clears the activity's view
 * fields and this object's own references. Bind only after the activity's content view is set, and
 * call unbind() once, because a second call throws.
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

public class VodPlayerForOtherActivity_ViewBinding implements Unbinder {
  private VodPlayerForOtherActivity target;

  /**
   * Clickable views are held here as well as on the activity, so unbind() can still reach them
   * after clearing the activity's fields; llViewCvDetail has no activity field at all.
   */
  private View viewTvLogin;

  private View viewIvBack;

  private View viewRlCompanyInfo;

  private View viewLlLookNum;

  private View viewLlViewCvDetail;

  @UiThread
  public VodPlayerForOtherActivity_ViewBinding(VodPlayerForOtherActivity target) {
    // Binds against the window's decor view, so every id below is searched across the whole
    // activity window; if the content view is not set yet, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodPlayerForOtherActivity_ViewBinding(final VodPlayerForOtherActivity target,
      View source) {
    // target is stored so unbind() can clear its fields and detect a repeated call.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mVerticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_view_pager, "field 'mVerticalViewPager'", VerticalViewPager.class);
    target.tvCanLookNum = Utils.findRequiredViewAsType(source, R.id.tvCanLookNum, "field 'tvCanLookNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks and passes the clicked
    // view to onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCompanyInfo, "field 'rlCompanyInfo' and method 'onClick'");
    target.rlCompanyInfo = Utils.castView(view, R.id.rlCompanyInfo, "field 'rlCompanyInfo'", RelativeLayout.class);
    viewRlCompanyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlCompanyOrPerson = Utils.findRequiredViewAsType(source, R.id.rlCompanyOrPerson, "field 'rlCompanyOrPerson'", RelativeLayout.class);
    target.tvLookLimitNum = Utils.findRequiredViewAsType(source, R.id.tvLookLimitNum, "field 'tvLookLimitNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLookNum, "field 'llLookNum' and method 'onClick'");
    target.llLookNum = Utils.castView(view, R.id.llLookNum, "field 'llLookNum'", LinearLayout.class);
    viewLlLookNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlPersonInfo = Utils.findRequiredViewAsType(source, R.id.rlPersonInfo, "field 'rlPersonInfo'", RelativeLayout.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPersonLocation = Utils.findRequiredViewAsType(source, R.id.tvPersonLocation, "field 'tvPersonLocation'", TextView.class);
    target.tvPersonAge = Utils.findRequiredViewAsType(source, R.id.tvPersonAge, "field 'tvPersonAge'", TextView.class);
    target.tvPersonExperience = Utils.findRequiredViewAsType(source, R.id.tvPersonExperience, "field 'tvPersonExperience'", TextView.class);
    target.tvPersonEducation = Utils.findRequiredViewAsType(source, R.id.tvPersonEducation, "field 'tvPersonEducation'", TextView.class);
    target.rvPersonSkills = Utils.findRequiredViewAsType(source, R.id.rvPersonSkills, "field 'rvPersonSkills'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Only a click handler is bound here; the activity keeps no field for this view, so after
    // binding it is reachable only through viewLlViewCvDetail.
    view = Utils.findRequiredView(source, R.id.llViewCvDetail, "method 'onClick'");
    viewLlViewCvDetail = view;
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
    VodPlayerForOtherActivity target = this.target;
    // A null target means unbind() already ran, so a second call fails here instead of
    // dereferencing the already cleared references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the state check above catches any later call.
    this.target = null;

    target.mVerticalViewPager = null;
    target.tvCanLookNum = null;
    target.tvLogin = null;
    target.ivBack = null;
    target.rlCompanyInfo = null;
    target.rlCompanyOrPerson = null;
    target.tvLookLimitNum = null;
    target.llLookNum = null;
    target.rlPersonInfo = null;
    target.tvPersonName = null;
    target.tvPersonLocation = null;
    target.tvPersonAge = null;
    target.tvPersonExperience = null;
    target.tvPersonEducation = null;
    target.rvPersonSkills = null;
    target.mRefreshLayout = null;

    // Removing each listener drops the anonymous class that holds the activity, so these views no
    // longer keep it reachable.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlCompanyInfo.setOnClickListener(null);
    viewRlCompanyInfo = null;
    viewLlLookNum.setOnClickListener(null);
    viewLlLookNum = null;
    viewLlViewCvDetail.setOnClickListener(null);
    viewLlViewCvDetail = null;
  }
}
