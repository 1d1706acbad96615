/*
 * Fills the ten view fields of JobIntentionActivity by id and attaches a debouncing click listener
 * to nine views, keeping each of those views in its own field so unbind can detach it. The two
 * buttons are looked up once and serve both as fields and as click sources. The back area and the
 * six picker rows are only click sources. unbind nulls the activity's fields first and then
 * removes the listeners.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * Binds the views and click handlers of JobIntentionActivity; every click goes to target.onClick, which
 * tells the views apart by id.
 */
public class JobIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private JobIntentionActivity target;

  /**
   * Each click-view field exists only so unbind can remove the listener; none of them is exposed
   * to the activity.
   */
  private View llBackClickView;

  private View rlPositionClickView;

  private View rlIndustryClickView;

  private View rlCityClickView;

  private View rlSalaryClickView;

  private View rlWorkStatusClickView;

  private View rlWorkModeClickView;

  private View btnNextClickView;

  private View btnDeleteClickView;

  @UiThread
  public JobIntentionActivity_ViewBinding(JobIntentionActivity target) {
    // Looks views up under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails at bind time rather than on first use.
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.ivStep, "field 'ivStep'", ImageView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
    target.tvWorkStatus = Utils.findRequiredViewAsType(source, R.id.tvWorkStatus, "field 'tvWorkStatus'", TextView.class);
    target.tvWorkMode = Utils.findRequiredViewAsType(source, R.id.tvWorkMode, "field 'tvWorkMode'", TextView.class);
    // Fetched as a plain View first so the same instance can take a listener, then cast for the
    // activity's Button field.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    // Debouncing lets one click through and drops further ones until the main thread has run past
    // it, so a quick double tap on next normally triggers only one add, edit or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for clicks are never stored on the activity; the click-view field is their
    // only reference here.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPosition, "method 'onClick'");
    rlPositionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlIndustry, "method 'onClick'");
    rlIndustryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCity, "method 'onClick'");
    rlCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSalary, "method 'onClick'");
    rlSalaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWorkStatus, "method 'onClick'");
    rlWorkStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWorkMode, "method 'onClick'");
    rlWorkModeClickView = view;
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
    // A local copy is kept before this.target is cleared, so the activity's fields can still be
    // nulled after the guard.
    JobIntentionActivity target = this.target;
    // A second unbind throws here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views.
    target.ivStep = null;
    target.tv01 = null;
    target.tvPosition = null;
    target.tvIndustry = null;
    target.tvCity = null;
    target.tvSalary = null;
    target.tvWorkStatus = null;
    target.tvWorkMode = null;
    target.btnNext = null;
    target.btnDelete = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep the activity reachable.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    rlPositionClickView.setOnClickListener(null);
    rlPositionClickView = null;
    rlIndustryClickView.setOnClickListener(null);
    rlIndustryClickView = null;
    rlCityClickView.setOnClickListener(null);
    rlCityClickView = null;
    rlSalaryClickView.setOnClickListener(null);
    rlSalaryClickView = null;
    rlWorkStatusClickView.setOnClickListener(null);
    rlWorkStatusClickView = null;
    rlWorkModeClickView.setOnClickListener(null);
    rlWorkModeClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
  }
}
