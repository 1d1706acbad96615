/*
 * Looks up the activity's views by id in a root view and stores each one in the matching field of
 * the activity. Clickable views also get a debounced listener. Every listener calls the same
 * onViewClicked with the clicked view, so that method has to tell the views apart by the view or
 * its id. The binding and the activity share state only through the activity's fields: the
 * constructor fills them, and unbind nulls them and detaches the listeners. Construct the binding
 * after the layout is inflated, use the fields while it is bound, and call unbind at most once.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * Binds JobPostedActivity's views and routes clicks on the nineteen views its @OnClick lists
 * (written there as their numeric ids) to onViewClicked; unbind reverses both.
 */
public class JobPostedActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind, which uses null as its "already
   * cleared" marker.
   */
  private JobPostedActivity target;

  /**
   * Each field ending in View holds the raw view that got a listener, so unbind can detach it.
   * Views bound without a click (tvTittle, tittleBar, tvEducation, tvExperience, tvSalary and the
   * three layoutStatu views) have no such field.
   */
  private View tvNumView;

  private View tvDataView;

  private View tvGetJobView;

  private View layoutExperienceView;

  private View layourEducationView;

  private View layoutSalaryView;

  private View tvJobDiscribeView;

  private View tvJobTradeView;

  private View tvJobKeywordView;

  private View tvJobAddressView;

  private View tvHouseNumberView;

  private View tvPeopleNumView;

  private View btnNextView;

  private View btnDeleteView;

  private View llBackView;

  private View tvTittleHintView;

  private View tvExperienceHView;

  private View tvEducationHView;

  private View tvSalaryHView;

  @UiThread
  public JobPostedActivity_ViewBinding(JobPostedActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only the subtree of source. A missing id or a view of the wrong type throws
   * IllegalStateException at that point, so fields assigned earlier stay set and later ones stay
   * unassigned.
   */
  @UiThread
  public JobPostedActivity_ViewBinding(final JobPostedActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view: the view is fetched untyped first so the same
    // reference can be kept and given a listener.
    View view;
    // The message string is used only in the exception text, naming the field and method that
    // needed this id.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    // castView throws if the layout declares something other than a LinearLayout under llBack.
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // With ButterKnife's DebouncingOnClickListener, once a click is handled, further clicks on any
    // debounced view are ignored until the main thread runs the posted re-enable. This blocks
    // double taps across all of these views together, not per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    // A view that only needs a field takes the single-step typed lookup, with no listener and no
    // raw-view field.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    tvTittleHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a RelativeLayout; a layout change to another type makes this throw.
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    // The resource ids use snake_case while the fields use camelCase, so a rename has to change
    // both the layout id and the R.id reference here.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_job, "field 'tvGetJob' and method 'onViewClicked'");
    target.tvGetJob = Utils.castView(view, R.id.tv_get_job, "field 'tvGetJob'", TextView.class);
    tvGetJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_people_num, "field 'tvPeopleNum' and method 'onViewClicked'");
    target.tvPeopleNum = Utils.castView(view, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    tvPeopleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three value views get no listener. Clicks in that area reach onViewClicked only
    // through the _h views and the layout rows bound further down.
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_education_h, "field 'tvEducationH' and method 'onViewClicked'");
    target.tvEducationH = Utils.castView(view, R.id.tv_education_h, "field 'tvEducationH'", TextView.class);
    tvEducationHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experience_h, "field 'tvExperienceH' and method 'onViewClicked'");
    target.tvExperienceH = Utils.castView(view, R.id.tv_experience_h, "field 'tvExperienceH'", TextView.class);
    tvExperienceHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salary_h, "field 'tvSalaryH' and method 'onViewClicked'");
    target.tvSalaryH = Utils.castView(view, R.id.tv_salary_h, "field 'tvSalaryH'", TextView.class);
    tvSalaryHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_discribe, "field 'tvJobDiscribe' and method 'onViewClicked'");
    target.tvJobDiscribe = Utils.castView(view, R.id.tv_job_discribe, "field 'tvJobDiscribe'", TextView.class);
    tvJobDiscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two buttons are cast to Button, unlike the text rows, so the layout must declare Buttons
    // (or subclasses) under these ids.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_address, "field 'tvJobAddress' and method 'onViewClicked'");
    target.tvJobAddress = Utils.castView(view, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    tvJobAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_number, "field 'tvHouseNumber' and method 'onViewClicked'");
    target.tvHouseNumber = Utils.castView(view, R.id.tv_house_number, "field 'tvHouseNumber'", TextView.class);
    tvHouseNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_trade, "field 'tvJobTrade' and method 'onViewClicked'");
    target.tvJobTrade = Utils.castView(view, R.id.tv_job_trade, "field 'tvJobTrade'", TextView.class);
    tvJobTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_keyword, "field 'tvJobKeyword' and method 'onViewClicked'");
    target.tvJobKeyword = Utils.castView(view, R.id.tv_job_keyword, "field 'tvJobKeyword'", TextView.class);
    tvJobKeywordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three layoutStatu views are bound for the activity to use but take no clicks.
    target.layoutStatu1 = Utils.findRequiredViewAsType(source, R.id.layout_statu1, "field 'layoutStatu1'", RelativeLayout.class);
    target.layoutStatu2 = Utils.findRequiredViewAsType(source, R.id.layout_statu2, "field 'layoutStatu2'", RelativeLayout.class);
    target.layoutStatu3 = Utils.findRequiredViewAsType(source, R.id.layout_statu3, "field 'layoutStatu3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_experience, "field 'layoutExperience' and method 'onViewClicked'");
    target.layoutExperience = Utils.castView(view, R.id.layout_experience, "field 'layoutExperience'", LinearLayout.class);
    layoutExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layour_education is the id exactly as the layout declares it; the R.id reference, the
    // message and the field must stay in step with it.
    view = Utils.findRequiredView(source, R.id.layour_education, "field 'layourEducation' and method 'onViewClicked'");
    target.layourEducation = Utils.castView(view, R.id.layour_education, "field 'layourEducation'", LinearLayout.class);
    layourEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_salary, "field 'layoutSalary' and method 'onViewClicked'");
    target.layoutSalary = Utils.castView(view, R.id.layout_salary, "field 'layoutSalary'", LinearLayout.class);
    layoutSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobPostedActivity target = this.target;
    // A second call throws instead of doing nothing, so callers must keep track of whether they
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above already applies if a later step
    // throws.
    this.target = null;

    // Nulls all 27 fields the constructor assigned, so the activity holds no view references after
    // unbind.
    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.tvNum = null;
    target.tvData = null;
    target.tvGetJob = null;
    target.tvPeopleNum = null;
    target.tvEducation = null;
    target.tvExperience = null;
    target.tvSalary = null;
    target.tvEducationH = null;
    target.tvExperienceH = null;
    target.tvSalaryH = null;
    target.tvJobDiscribe = null;
    target.btnNext = null;
    target.btnDelete = null;
    target.tvJobAddress = null;
    target.tvHouseNumber = null;
    target.tvJobTrade = null;
    target.tvJobKeyword = null;
    target.layoutStatu1 = null;
    target.layoutStatu2 = null;
    target.layoutStatu3 = null;
    target.layoutExperience = null;
    target.layourEducation = null;
    target.layoutSalary = null;

    // The listeners are detached in a different order from binding; each pair is independent, so
    // the order does not matter. Nulling the listener breaks the view-to-listener-to-activity
    // reference.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    tvGetJobView.setOnClickListener(null);
    tvGetJobView = null;
    layoutExperienceView.setOnClickListener(null);
    layoutExperienceView = null;
    layourEducationView.setOnClickListener(null);
    layourEducationView = null;
    layoutSalaryView.setOnClickListener(null);
    layoutSalaryView = null;
    tvJobDiscribeView.setOnClickListener(null);
    tvJobDiscribeView = null;
    tvJobTradeView.setOnClickListener(null);
    tvJobTradeView = null;
    tvJobKeywordView.setOnClickListener(null);
    tvJobKeywordView = null;
    tvJobAddressView.setOnClickListener(null);
    tvJobAddressView = null;
    tvHouseNumberView.setOnClickListener(null);
    tvHouseNumberView = null;
    tvPeopleNumView.setOnClickListener(null);
    tvPeopleNumView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTittleHintView.setOnClickListener(null);
    tvTittleHintView = null;
    tvExperienceHView.setOnClickListener(null);
    tvExperienceHView = null;
    tvEducationHView.setOnClickListener(null);
    tvEducationHView = null;
    tvSalaryHView.setOnClickListener(null);
    tvSalaryHView = null;
  }
}
