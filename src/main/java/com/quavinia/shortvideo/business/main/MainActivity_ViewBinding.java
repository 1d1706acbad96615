/*
 * Binds MainActivity's views by id onto its fields and wires its four buttons to onViewClicked
 * through debouncing listeners. The constructor looks up each view in the given root and throws if
 * a required one is missing or has the wrong type. unbind reverses this once, clearing the fields
 * and the listeners it set.
 */
package com.quavinia.shortvideo.business.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.next.easynavigation.view.EasyNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View btnSeekerView;
  private View btnRecruiterView;
  private View btnCompanyMainView;
  private View btnLoginView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit root, the activity's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup's description names the field or method in the error when the id is absent;
    // clicks go through a debouncing listener, so rapid repeats collapse into one.
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tvButton, "field 'tvButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_job_seeker, "field 'btnSeeker' and method 'onViewClicked'");
    target.btnSeeker = Utils.castView(view, R.id.btn_job_seeker, "field 'btnSeeker'", Button.class);
    btnSeekerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recruiter, "field 'btnRecruiter' and method 'onViewClicked'");
    target.btnRecruiter = Utils.castView(view, R.id.btn_recruiter, "field 'btnRecruiter'", Button.class);
    btnRecruiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_company_main, "field 'btnCompanyMain' and method 'onViewClicked'");
    target.btnCompanyMain = Utils.castView(view, R.id.btn_company_main, "field 'btnCompanyMain'", Button.class);
    btnCompanyMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", EasyNavigationBar.class);
    // btn_Login gets a listener but no field, matching the activity, which declares none for it.
    view = Utils.findRequiredView(source, R.id.btn_Login, "method 'onViewClicked'");
    btnLoginView = view;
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
    MainActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButton = null;
    target.btnSeeker = null;
    target.btnRecruiter = null;
    target.btnCompanyMain = null;
    target.navigationBar = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    btnSeekerView.setOnClickListener(null);
    btnSeekerView = null;
    btnRecruiterView.setOnClickListener(null);
    btnRecruiterView = null;
    btnCompanyMainView.setOnClickListener(null);
    btnCompanyMainView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
