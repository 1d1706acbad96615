/*
 * Connects VisitorPositionDetailActivity to its layout. The constructor looks up each annotated
 * view in a root view, which defaults to the window's decor view, and stores it in the activity's
 * fields. It also gives each of the seven clickable ids a debouncing listener that calls
 * onViewClicked, and keeps those seven views in its own fields so unbind can detach the listeners.
 * unbind clears the activity's view fields and listeners; a second call throws
 * IllegalStateException.
 */
package com.quavinia.shortvideo.business.visitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.FlowLayout;

public class VisitorPositionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value here marks the binding as already released.
   */
  private VisitorPositionDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; each clickable view has one such
   * field.
   */
  private View view2131231112;

  private View view2131231128;

  private View view2131231798;

  private View view2131231104;

  private View view2131231426;

  private View view2131231137;

  private View view2131231195;

  @UiThread
  public VisitorPositionDetailActivity_ViewBinding(VisitorPositionDetailActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorPositionDetailActivity_ViewBinding(final VisitorPositionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    view2131231112 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once; every listener here sends the clicked view on, and the id switch in the activity picks
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found and cast in one step, so a layout view of the wrong type fails
    // here at bind time.
    target.tvPostionTittle = Utils.findRequiredViewAsType(source, R.id.tvPostionTittle, "field 'tvPostionTittle'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
    target.tvJobCity = Utils.findRequiredViewAsType(source, R.id.tvJobCity, "field 'tvJobCity'", TextView.class);
    target.tvJobExperience = Utils.findRequiredViewAsType(source, R.id.tvJobExperience, "field 'tvJobExperience'", TextView.class);
    target.tvJobEducation = Utils.findRequiredViewAsType(source, R.id.tvJobEducation, "field 'tvJobEducation'", TextView.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tvBaseInfo, "field 'tvBaseInfo'", TextView.class);
    target.rlJobKeyword = Utils.findRequiredViewAsType(source, R.id.rlJobKeyword, "field 'rlJobKeyword'", RelativeLayout.class);
    target.flKeyWord = Utils.findRequiredViewAsType(source, R.id.flKeyWord, "field 'flKeyWord'", FlowLayout.class);
    target.rlJobWelfare = Utils.findRequiredViewAsType(source, R.id.rlJobWelfare, "field 'rlJobWelfare'", RelativeLayout.class);
    target.flWelFare = Utils.findRequiredViewAsType(source, R.id.flWelFare, "field 'flWelFare'", FlowLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyDisc = Utils.findRequiredViewAsType(source, R.id.tvCompanyDisc, "field 'tvCompanyDisc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWantVideo, "field 'tvWantVideo' and method 'onViewClicked'");
    target.tvWantVideo = Utils.castView(view, R.id.tvWantVideo, "field 'tvWantVideo'", TextView.class);
    view2131231798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vpPhoto = Utils.findRequiredViewAsType(source, R.id.vpPhoto, "field 'vpPhoto'", ViewPager.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.myMap = Utils.findRequiredViewAsType(source, R.id.myMap, "field 'myMap'", MapView.class);
    // ivBack, rlContact, ivShare and layout_company have no field in the activity; they are bound
    // only for their clicks.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlContact, "method 'onViewClicked'");
    view2131231426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onViewClicked'");
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_company, "method 'onViewClicked'");
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorPositionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call hits the guard above.
    this.target = null;

    // Drops the activity's references to the bound views, including myMap, so the released layout
    // is not reachable through the activity.
    target.ivCollect = null;
    target.tvPostionTittle = null;
    target.tvSalary = null;
    target.tvJobCity = null;
    target.tvJobExperience = null;
    target.tvJobEducation = null;
    target.tvBaseInfo = null;
    target.rlJobKeyword = null;
    target.flKeyWord = null;
    target.rlJobWelfare = null;
    target.flWelFare = null;
    target.ivLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyDisc = null;
    target.ivPlay = null;
    target.tvWantVideo = null;
    target.vpPhoto = null;
    target.ivCover = null;
    target.myMap = null;

    // Removing each listener also drops the anonymous listener that holds target; the stored view
    // reference is then released.
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131231798.setOnClickListener(null);
    view2131231798 = null;
  }
}
