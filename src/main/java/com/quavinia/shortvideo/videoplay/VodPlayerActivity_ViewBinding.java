/*
 * Binds the views of a VodPlayerActivity from a root view into the activity's fields and sends
 * clicks on five views to the activity's one onClick method. The constructor finds every required
 * view in a single pass, and unbind reverses this by nulling the fields and removing the
 * listeners. Four of the clickable views are also stored in activity fields, but llViewCvDetail
 * only gets a listener. The private view fields here are therefore the only path by which unbind
 * reaches all five. Construct this once on the UI thread after the layout exists, and unbind once.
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

public class VodPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards means the bindings are already gone.
   */
  private VodPlayerActivity target;

  /**
   * Each private view field is kept only for unbind, which must detach the listener from the view
   * it was attached to.
   */
  private View view2131231751;

  private View view2131231104;

  private View view2131231423;

  private View view2131231274;

  /**
   * llViewCvDetail has no matching activity field, so this reference alone lets unbind reach that
   * view.
   */
  private View view2131231280;

  @UiThread
  public VodPlayerActivity_ViewBinding(VodPlayerActivity target) {
    // Searches the whole decor view, so the content layout must already be attached; any missing
    // id makes the two-argument constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodPlayerActivity_ViewBinding(final VodPlayerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an IllegalStateException naming the quoted
    // field, so a layout mismatch surfaces during binding.
    target.mVerticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_view_pager, "field 'mVerticalViewPager'", VerticalViewPager.class);
    target.tvCanLookNum = Utils.findRequiredViewAsType(source, R.id.tvCanLookNum, "field 'tvCanLookNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    view2131231751 = view;
    // Repeat clicks are ignored until the debounce re-enable step has run on the main thread. All
    // five listeners call the same onClick, which has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.tvLookLimitNum = Utils.findRequiredViewAsType(source, R.id.tvLookLimitNum, "field 'tvLookLimitNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLookNum, "field 'llLookNum' and method 'onClick'");
    target.llLookNum = Utils.castView(view, R.id.llLookNum, "field 'llLookNum'", LinearLayout.class);
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvComJobNum = Utils.findRequiredViewAsType(source, R.id.tvComJobNum, "field 'tvComJobNum'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    // This view is looked up only for its click; the activity keeps no field for it, so it is
    // neither cast nor nulled in unbind.
    view = Utils.findRequiredView(source, R.id.llViewCvDetail, "method 'onClick'");
    view2131231280 = view;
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
    VodPlayerActivity target = this.target;
    // Calling unbind twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled before the listeners are detached; the private references
    // below still hold the views for those steps.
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
    target.ivLogo = null;
    target.tvComJobNum = null;
    target.tvCompanyName = null;

    // Each listener captured the activity, so detaching it stops a view that is still alive after
    // unbind from keeping the activity reachable.
    view2131231751.setOnClickListener(null);
    view2131231751 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231423.setOnClickListener(null);
    view2131231423 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
