/*
 * Connects AddSalePlanActivity to its layout. The constructor finds each required view in source,
 * stores it in the activity's field, and wires debounced taps on the valid-time text, the right
 * arrow and the submit button to the activity's handlers. The three tappable views are kept here
 * so that unbind can detach their listeners. unbind clears the fields and listeners once, and a
 * second call throws.
 */
package com.quavinia.shortvideo.me.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class AddSalePlanActivity_ViewBinding implements Unbinder {
  private AddSalePlanActivity target;

  private View validTimeView;
  private View rightArrowView;
  private View submitButtonView;

  public AddSalePlanActivity_ViewBinding(final AddSalePlanActivity target, View source) {
    this.target = target;

    View view;
    target.mTypeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'mTypeGroup'", RadioGroup.class);
    // valid_time is both a field and a click target, so it is looked up once and then cast, and
    // that one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.valid_time, "field 'mValidTime' and method 'onClickValidTime'");
    target.mValidTime = Utils.castView(view, R.id.valid_time, "field 'mValidTime'", TextView.class);
    validTimeView = view;
    // DebouncingOnClickListener ignores a tap that arrives right after one it has just handled, so
    // a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValidTime(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
    // The arrow shares the handler with the valid-time text, so a tap on either opens the same
    // date picker.
    view = Utils.findRequiredView(source, R.id.right_arrow, "method 'onClickValidTime'");
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValidTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClickSubmitBtn'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSalePlanActivity target = this.target;
    // target doubles as the bound flag, so calling unbind twice fails here instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbinding.
    target.mTypeGroup = null;
    target.mValidTime = null;
    target.mTitle = null;
    target.mContent = null;
    target.mNum = null;

    // Each listener is removed before its reference is dropped, so taps on these views no longer
    // reach the activity.
    validTimeView.setOnClickListener(null);
    validTimeView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
