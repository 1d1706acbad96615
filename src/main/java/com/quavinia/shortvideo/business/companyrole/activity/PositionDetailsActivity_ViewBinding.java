/*
 * Fills PositionDetailsActivity's @BindView fields from a view tree and wires the img_go and
 * my_map views to its onViewClicked. The constructor must run after the layout is in place,
 * because each lookup throws on a missing id or a view of the wrong class. The two clickable views
 * are also held here so that unbind can detach their listeners. unbind clears the target reference
 * first, which makes a second call throw instead of running again.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.CircleProgressBar;
import com.quavinia.shortvideo.widget.FlowLayout;

public class PositionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the only thing that separates a
   * live binding from a spent one.
   */
  private PositionDetailsActivity target;

  /**
   * The untyped views that received listeners are stored apart from the activity's typed fields so
   * that unbind can reach them.
   */
  private View imgGoView;

  private View myMapView;

  /**
   * Uses the window's decor view as root, so an id anywhere in the window satisfies the lookup,
   * and the first match of a duplicated id is the one bound.
   */
  @UiThread
  public PositionDetailsActivity_ViewBinding(PositionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionDetailsActivity_ViewBinding(final PositionDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.progressCricle = Utils.findRequiredViewAsType(source, R.id.progress_cricle, "field 'progressCricle'", CircleProgressBar.class);
    // btn_iwantto is only found and cast here; no listener is set on it, so its taps never reach
    // onViewClicked in this activity.
    target.btnIwantto = Utils.findRequiredViewAsType(source, R.id.btn_iwantto, "field 'btnIwantto'", Button.class);
    target.layoutNoVideo = Utils.findRequiredViewAsType(source, R.id.layout_no_video, "field 'layoutNoVideo'", LinearLayout.class);
    target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vpVideo'", ViewPager.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobSaraly = Utils.findRequiredViewAsType(source, R.id.tv_job_saraly, "field 'tvJobSaraly'", TextView.class);
    target.tvJobAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    target.tvJobEdu = Utils.findRequiredViewAsType(source, R.id.tv_job_edu, "field 'tvJobEdu'", TextView.class);
    target.tvJobExp = Utils.findRequiredViewAsType(source, R.id.tv_job_exp, "field 'tvJobExp'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.progressAdress = Utils.findRequiredViewAsType(source, R.id.progress_adress, "field 'progressAdress'", ProgressBar.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.progressJob = Utils.findRequiredViewAsType(source, R.id.progress_job, "field 'progressJob'", ProgressBar.class);
    target.tvSaraly = Utils.findRequiredViewAsType(source, R.id.tv_saraly, "field 'tvSaraly'", TextView.class);
    target.progressSaraly = Utils.findRequiredViewAsType(source, R.id.progress_saraly, "field 'progressSaraly'", ProgressBar.class);
    target.tvJobDiscribe = Utils.findRequiredViewAsType(source, R.id.tv_job_discribe, "field 'tvJobDiscribe'", TextView.class);
    target.progressJobDiscribe = Utils.findRequiredViewAsType(source, R.id.progress_job_discribe, "field 'progressJobDiscribe'", ProgressBar.class);
    target.tvJobDetails = Utils.findRequiredViewAsType(source, R.id.tv_job_details, "field 'tvJobDetails'", TextView.class);
    target.flLable = Utils.findRequiredViewAsType(source, R.id.fl_lable, "field 'flLable'", FlowLayout.class);
    target.imgCompanyHeader = Utils.findRequiredViewAsType(source, R.id.img_company_header, "field 'imgCompanyHeader'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyDisc = Utils.findRequiredViewAsType(source, R.id.tv_company_disc, "field 'tvCompanyDisc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_go, "field 'imgGo' and method 'onViewClicked'");
    target.imgGo = Utils.castView(view, R.id.img_go, "field 'imgGo'", ImageView.class);
    imgGoView = view;
    // The listener closes over the final target parameter, and a tap on img_go calls onViewClicked
    // with that view. The debouncing gate is shared by all such listeners, so a second tap before
    // the main thread re-enables it is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // my_map is cast to the map library's MapView, and a layout where my_map is another view class
    // makes castView throw.
    view = Utils.findRequiredView(source, R.id.my_map, "field 'myMap' and method 'onViewClicked'");
    target.myMap = Utils.castView(view, R.id.my_map, "field 'myMap'", MapView.class);
    myMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recruiter views are bound after the clickable ones, so a missing one throws after both
    // listeners are already attached.
    target.imgRecruiterHeader = Utils.findRequiredViewAsType(source, R.id.img_recruiter_header, "field 'imgRecruiterHeader'", ImageView.class);
    target.imgRecruiterSix = Utils.findRequiredViewAsType(source, R.id.img_recruiter_six, "field 'imgRecruiterSix'", ImageView.class);
    target.tvCommunication = Utils.findRequiredViewAsType(source, R.id.tv_communication, "field 'tvCommunication'", TextView.class);
    target.tvRecruiterName = Utils.findRequiredViewAsType(source, R.id.tv_recruiter_name, "field 'tvRecruiterName'", TextView.class);
    target.tvRecruiterJob = Utils.findRequiredViewAsType(source, R.id.tv_recruiter_job, "field 'tvRecruiterJob'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionDetailsActivity target = this.target;
    // The first call nulled target, so any later call throws here without touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressCricle = null;
    target.btnIwantto = null;
    target.layoutNoVideo = null;
    target.vpVideo = null;
    target.tvJobName = null;
    target.tvJobSaraly = null;
    target.tvJobAddress = null;
    target.tvJobEdu = null;
    target.tvJobExp = null;
    target.tvAddress = null;
    target.progressAdress = null;
    target.tvJob = null;
    target.progressJob = null;
    target.tvSaraly = null;
    target.progressSaraly = null;
    target.tvJobDiscribe = null;
    target.progressJobDiscribe = null;
    target.tvJobDetails = null;
    target.flLable = null;
    target.imgCompanyHeader = null;
    target.tvCompanyName = null;
    target.tvCompanyDisc = null;
    target.imgGo = null;
    target.myMap = null;
    target.imgRecruiterHeader = null;
    target.imgRecruiterSix = null;
    target.tvCommunication = null;
    target.tvRecruiterName = null;
    target.tvRecruiterJob = null;

    // The listeners reach the activity through the captured constructor parameter, not
    // this.target, so only setOnClickListener(null) stops taps on these views from reaching an
    // unbound activity.
    imgGoView.setOnClickListener(null);
    imgGoView = null;
    myMapView.setOnClickListener(null);
    myMapView = null;
  }
}
