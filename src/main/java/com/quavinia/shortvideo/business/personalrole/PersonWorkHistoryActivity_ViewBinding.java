/*
 * Binds a PersonWorkHistoryActivity's views to its fields and sends clicks on eleven views to the
 * activity's single onClick method, then undoes all of it in unbind. The constructor looks up
 * every view by id under a root view and casts the ones the activity keeps as fields. Each
 * clickable view is also stored in a field of this binding, so unbind can later detach its
 * listener. Construct the binding once, while the layout is already inflated, and call unbind
 * once: a second call throws.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class PersonWorkHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; unbind sets this to null, and that null marks the binding
   * as already cleared.
   */
  private PersonWorkHistoryActivity target;

  /**
   * Each field named by a number holds a view that received a click listener, kept only so unbind
   * can remove that listener again.
   */
  private View view2131231786;

  private View view2131231726;

  private View view2131230822;

  private View view2131230816;

  private View view2131231260;

  private View view2131231436;

  private View view2131231474;

  private View view2131231468;

  private View view2131231458;

  private View view2131231464;

  private View view2131231424;

  @UiThread
  public PersonWorkHistoryActivity_ViewBinding(PersonWorkHistoryActivity target) {
    // Searches from the window's decor view, so any view in the activity's content layout can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonWorkHistoryActivity_ViewBinding(final PersonWorkHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the quoted text describes the missing field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    view2131231786 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // then passes the clicked view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onClick with the clicked view, so the
        // activity must tell the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    view2131231726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step by findRequiredViewAsType.
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.tvWorkContent = Utils.findRequiredViewAsType(source, R.id.tvWorkContent, "field 'tvWorkContent'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cbOpen, "field 'cbOpen'", CheckBox.class);
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.ivStep, "field 'ivStep'", ImageView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tvTittleHint = Utils.findRequiredViewAsType(source, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area and the rl rows are not activity fields; the only reference to them is kept in
    // this binding so their listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    view2131231260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlIndustry, "method 'onClick'");
    view2131231436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWorkContent, "method 'onClick'");
    view2131231474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSkillLable, "method 'onClick'");
    view2131231468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPosition, "method 'onClick'");
    view2131231458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSalary, "method 'onClick'");
    view2131231464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCompanyName, "method 'onClick'");
    view2131231424 = view;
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
    PersonWorkHistoryActivity target = this.target;
    // Guards against a second unbind call, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step fails, a repeat call still
    // reports the cleared state.
    this.target = null;

    // Nulling the activity's fields releases its references to the views of the finished layout.
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSalary = null;
    target.tvPosition = null;
    target.tvSkill = null;
    target.tvWorkContent = null;
    target.tvIndustry = null;
    target.tvCompanyName = null;
    target.cbOpen = null;
    target.ivStep = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tvTittleHint = null;
    target.btnNext = null;
    target.btnDelete = null;

    // Detaching each listener stops the views from holding listeners that reference the activity
    // after unbind.
    view2131231786.setOnClickListener(null);
    view2131231786 = null;
    view2131231726.setOnClickListener(null);
    view2131231726 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
    view2131231474.setOnClickListener(null);
    view2131231474 = null;
    view2131231468.setOnClickListener(null);
    view2131231468 = null;
    view2131231458.setOnClickListener(null);
    view2131231458 = null;
    view2131231464.setOnClickListener(null);
    view2131231464 = null;
    view2131231424.setOnClickListener(null);
    view2131231424 = null;
  }
}
