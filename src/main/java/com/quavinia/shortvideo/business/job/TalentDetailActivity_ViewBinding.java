/*
 * Binds the views of a TalentDetailActivity layout to the activity's fields, and sends clicks on
 * seven of those views to the activity's single onClick method. The constructor looks up each
 * required view by id under a root view. Where the activity has a field for a view, the view is
 * cast to that field's type and assigned. Each clickable view is also kept in a private field so
 * that unbind can detach its listener later. Butterknife's Utils throws if a required id is
 * missing or has the wrong type, and the description string appears in the error. unbind may be
 * called only once.
 */
package com.quavinia.shortvideo.business.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.CircleProgressBar;

public class TalentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null in unbind, and that null marks the
   * binding as already cleared.
   */
  private TalentDetailActivity target;

  /**
   * This and the next six fields hold the clickable views. They exist only so that unbind can
   * remove the listeners set in the constructor.
   */
  private View view7f080436;

  private View view7f080198;

  private View view7f080188;

  private View view7f0802c7;

  private View view7f0802be;

  private View view7f080180;

  private View view7f0801a1;

  @UiThread
  public TalentDetailActivity_ViewBinding(TalentDetailActivity target) {
    // Binds against the window's decor view, so every id is searched across the activity's whole
    // view tree. The layout must already be set, or the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentDetailActivity_ViewBinding(final TalentDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast, stored for unbind, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.tvWantVideo, "field 'tvWantVideo' and method 'onClick'");
    target.tvWantVideo = Utils.castView(view, R.id.tvWantVideo, "field 'tvWantVideo'", TextView.class);
    view7f080436 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass. A rapid double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven handlers forward to the same target.onClick. That method has to tell the views
        // apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    view7f080198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    view7f080188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings are found and cast in one call. They get no listener, so nothing about
    // them is kept in this class.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", TextView.class);
    target.tvPersonAge = Utils.findRequiredViewAsType(source, R.id.tvPersonAge, "field 'tvPersonAge'", TextView.class);
    target.tvPersonExperience = Utils.findRequiredViewAsType(source, R.id.tvPersonExperience, "field 'tvPersonExperience'", TextView.class);
    target.tvPersonEducation = Utils.findRequiredViewAsType(source, R.id.tvPersonEducation, "field 'tvPersonEducation'", TextView.class);
    target.cpbMatchPercent = Utils.findRequiredViewAsType(source, R.id.cpbMatchPercent, "field 'cpbMatchPercent'", CircleProgressBar.class);
    target.pbDistance = Utils.findRequiredViewAsType(source, R.id.pbDistance, "field 'pbDistance'", ProgressBar.class);
    target.pbPosition = Utils.findRequiredViewAsType(source, R.id.pbPosition, "field 'pbPosition'", ProgressBar.class);
    target.pbSalary = Utils.findRequiredViewAsType(source, R.id.pbSalary, "field 'pbSalary'", ProgressBar.class);
    target.pbEduAndExp = Utils.findRequiredViewAsType(source, R.id.pbEduAndExp, "field 'pbEduAndExp'", ProgressBar.class);
    target.tvDistancePercent = Utils.findRequiredViewAsType(source, R.id.tvDistancePercent, "field 'tvDistancePercent'", TextView.class);
    target.tvPositionPercent = Utils.findRequiredViewAsType(source, R.id.tvPositionPercent, "field 'tvPositionPercent'", TextView.class);
    target.tvSalaryPercent = Utils.findRequiredViewAsType(source, R.id.tvSalaryPercent, "field 'tvSalaryPercent'", TextView.class);
    target.tvEduAndExpPercent = Utils.findRequiredViewAsType(source, R.id.tvEduAndExpPercent, "field 'tvEduAndExpPercent'", TextView.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tvBaseInfo, "field 'tvBaseInfo'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvIntentCityName = Utils.findRequiredViewAsType(source, R.id.tvIntentCityName, "field 'tvIntentCityName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
    target.tvRequire = Utils.findRequiredViewAsType(source, R.id.tvRequire, "field 'tvRequire'", TextView.class);
    target.rvWorkHistory = Utils.findRequiredViewAsType(source, R.id.rvWorkHistory, "field 'rvWorkHistory'", RecyclerView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rvEducation, "field 'rvEducation'", RecyclerView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    // These four views get a listener only. The activity has no field for them, so the reference
    // kept here is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.rlDialPhone, "method 'onClick'");
    view7f0802c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCommunicate, "method 'onClick'");
    view7f0802be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    view7f0801a1 = view;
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
    TalentDetailActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity's view fields read as null, so code that runs later must not
    // touch them.
    target.tvWantVideo = null;
    target.ivPlay = null;
    target.ivCollect = null;
    target.ivHead = null;
    target.tvPersonName = null;
    target.tvCityName = null;
    target.tvPersonAge = null;
    target.tvPersonExperience = null;
    target.tvPersonEducation = null;
    target.cpbMatchPercent = null;
    target.pbDistance = null;
    target.pbPosition = null;
    target.pbSalary = null;
    target.pbEduAndExp = null;
    target.tvDistancePercent = null;
    target.tvPositionPercent = null;
    target.tvSalaryPercent = null;
    target.tvEduAndExpPercent = null;
    target.tvBaseInfo = null;
    target.tvPosition = null;
    target.tvIntentCityName = null;
    target.tvSalary = null;
    target.tvRequire = null;
    target.rvWorkHistory = null;
    target.rvEducation = null;
    target.ivCover = null;

    // Each listener is cleared before its reference is dropped, so the view stops holding a
    // listener that captures the activity.
    view7f080436.setOnClickListener(null);
    view7f080436 = null;
    view7f080198.setOnClickListener(null);
    view7f080198 = null;
    view7f080188.setOnClickListener(null);
    view7f080188 = null;
    view7f0802c7.setOnClickListener(null);
    view7f0802c7 = null;
    view7f0802be.setOnClickListener(null);
    view7f0802be = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
  }
}
