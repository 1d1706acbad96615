/*
 * Binds the activity's annotated view fields and its single onClick handler. The constructor looks
 * up each view by id under the given root and assigns the fields. For every clickable id it
 * installs a DebouncingOnClickListener that forwards to target.onClick, and it keeps the view so
 * unbind can later detach the listeners and null the activity's fields. The one-argument
 * constructor uses the window's decor view, so the layout must already be set; a missing id makes
 * the required-view lookup fail.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class PersonEducationHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private PersonEducationHistoryActivity target;

  /**
   * Every view that got a click listener is kept here, including rlSchoolName, llBack, rlDegree
   * and rlStudyTime, which have no field on the activity, so unbind can remove each listener.
   */
  private View viewRlMajor;

  private View viewBtnOk;

  private View viewBtnDelete;

  private View viewTvTittleHint;

  private View viewRlSchoolName;

  private View viewLlBack;

  private View viewRlDegree;

  private View viewRlStudyTime;

  @UiThread
  public PersonEducationHistoryActivity_ViewBinding(PersonEducationHistoryActivity target) {
    // Uses the decor view as the search root, which covers the whole content view set by the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonEducationHistoryActivity_ViewBinding(final PersonEducationHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tvDegree, "field 'tvDegree'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tvMajor, "field 'tvMajor'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tvStudyTime, "field 'tvStudyTime'", TextView.class);
    // Views that are both a field and a click target are looked up once and then cast, so the same
    // instance backs both the field and the listener.
    view = Utils.findRequiredView(source, R.id.rlMajor, "field 'rlMajor' and method 'onClick'");
    target.rlMajor = Utils.castView(view, R.id.rlMajor, "field 'rlMajor'", RelativeLayout.class);
    viewRlMajor = view;
    // Every listener forwards to the same onClick, which tells the views apart by id. The
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.ivStep, "field 'ivStep'", ImageView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onClick'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    viewTvTittleHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids only receive the click listener; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.rlSchoolName, "method 'onClick'");
    viewRlSchoolName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDegree, "method 'onClick'");
    viewRlDegree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStudyTime, "method 'onClick'");
    viewRlStudyTime = view;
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
    PersonEducationHistoryActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view references so it holds no views after unbinding.
    target.tvSchoolName = null;
    target.tvDegree = null;
    target.tvMajor = null;
    target.tvStudyTime = null;
    target.rlMajor = null;
    target.ivStep = null;
    target.tv01 = null;
    target.btnOk = null;
    target.btnDelete = null;
    target.tv02 = null;
    target.tvTittleHint = null;

    // Detaching the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    viewRlMajor.setOnClickListener(null);
    viewRlMajor = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewTvTittleHint.setOnClickListener(null);
    viewTvTittleHint = null;
    viewRlSchoolName.setOnClickListener(null);
    viewRlSchoolName = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRlDegree.setOnClickListener(null);
    viewRlDegree = null;
    viewRlStudyTime.setOnClickListener(null);
    viewRlStudyTime = null;
  }
}
