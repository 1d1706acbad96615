/*
 * Binds the views of a PersonInfoInputActivity to its fields and sends clicks on eleven views to
 * the activity's single onClick method, using Butter Knife's Utils lookups and
 * DebouncingOnClickListener. The constructor finds each view by id under a source view and casts
 * it to the field's type. It also keeps every clickable view in a private field of its own, and
 * unbind later uses those fields to detach the listeners. Binding must run on the UI thread once
 * the layout exists, and unbind may run only once: a second call throws IllegalStateException.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class PersonInfoInputActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private PersonInfoInputActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind can remove its listener; nothing
   * else in this class reads them.
   */
  private View view2131231260;

  private View view2131231793;

  private View view2131230822;

  private View view2131231061;

  private View view2131231767;

  private View view2131231433;

  private View view2131231464;

  private View view2131231419;

  private View view2131231432;

  private View view2131231478;

  /**
   * Has the same role as the numbered fields, for the rlNameInput row.
   */
  private View viewRlNameInput;

  @UiThread
  public PersonInfoInputActivity_ViewBinding(PersonInfoInputActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoInputActivity_ViewBinding(final PersonInfoInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, so the layout and the field type
    // must agree.
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    view2131231260 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through, so the activity's onClick must tell the
        // sources apart by view id.
        target.onClick(p0);
      }
    });
    // For fields without a click handler, findRequiredViewAsType does the lookup and the cast in
    // one call.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onClick'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    view2131231793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNameInput, "field 'rlNameInput' and method 'onClick'");
    target.rlNameInput = Utils.castView(view, R.id.rlNameInput, "field 'rlNameInput'", RelativeLayout.class);
    viewRlNameInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
    target.tvWorkYears = Utils.findRequiredViewAsType(source, R.id.tvWorkYears, "field 'tvWorkYears'", TextView.class);
    target.switchOpen = Utils.findRequiredViewAsType(source, R.id.switch_open, "field 'switchOpen'", Switch.class);
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onClick'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", ImageView.class);
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tvPosition, "field 'tvPosition' and method 'onClick'");
    target.tvPosition = Utils.castView(view, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    view2131231767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPosition = Utils.findRequiredViewAsType(source, R.id.rlPosition, "field 'rlPosition'", RelativeLayout.class);
    target.tvHopeCity = Utils.findRequiredViewAsType(source, R.id.tvHopeCity, "field 'tvHopeCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlHopeCity, "field 'rlHopeCity' and method 'onClick'");
    target.rlHopeCity = Utils.castView(view, R.id.rlHopeCity, "field 'rlHopeCity'", RelativeLayout.class);
    view2131231433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSalary, "field 'rlSalary' and method 'onClick'");
    target.rlSalary = Utils.castView(view, R.id.rlSalary, "field 'rlSalary'", RelativeLayout.class);
    view2131231464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlBirthDay, rlEducation and rlWorkYears get only a listener and no activity field, but the
    // view is still kept so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.rlBirthDay, "method 'onClick'");
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEducation, "method 'onClick'");
    view2131231432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWorkYears, "method 'onClick'");
    view2131231478 = view;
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
    // Target is copied and then cleared before any other work, so a second unbind fails at the
    // null check rather than partway through.
    PersonInfoInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of a layout that is being torn
    // down.
    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.btnNext = null;
    target.rlNameInput = null;
    target.tvName = null;
    target.tvBirthday = null;
    target.tvEducation = null;
    target.tvWorkYears = null;
    target.switchOpen = null;
    target.imgHeader = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.tvPosition = null;
    target.rlPosition = null;
    target.tvHopeCity = null;
    target.rlHopeCity = null;
    target.tvSalary = null;
    target.rlSalary = null;

    // Removing each listener also releases the anonymous listener, which captures the activity
    // through target.
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131231793.setOnClickListener(null);
    view2131231793 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131231767.setOnClickListener(null);
    view2131231767 = null;
    view2131231433.setOnClickListener(null);
    view2131231433 = null;
    view2131231464.setOnClickListener(null);
    view2131231464 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
    view2131231432.setOnClickListener(null);
    view2131231432 = null;
    view2131231478.setOnClickListener(null);
    view2131231478 = null;
    viewRlNameInput.setOnClickListener(null);
    viewRlNameInput = null;
  }
}
