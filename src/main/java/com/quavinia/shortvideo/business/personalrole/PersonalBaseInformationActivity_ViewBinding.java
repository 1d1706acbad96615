/*
 * Finds the activity's views under a root view, stores them in the activity's fields, and sends
 * taps on nine of them to the activity's single onViewClicked(View) handler. The constructor must
 * run after the activity's layout is in place, because every lookup is required and fails when a
 * view is missing. The nine clickable views are also kept here, so that unbind can detach their
 * listeners after it has cleared the activity's fields. unbind may run only once per binding.
 */
package com.quavinia.shortvideo.business.personalrole;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class PersonalBaseInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  private PersonalBaseInformationActivity target;

  /**
   * This and the eight view fields below hold the views that got click listeners, so unbind can
   * still reach them after the activity's own fields are nulled.
   */
  private View view7f090135;

  private View view7f090268;

  private View view7f0901b0;

  private View view7f090160;

  private View view7f090162;

  private View view7f0900cf;

  private View view7f090159;

  private View view7f0900bf;

  private View view7f0900f8;

  @UiThread
  public PersonalBaseInformationActivity_ViewBinding(PersonalBaseInformationActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalBaseInformationActivity_ViewBinding(final PersonalBaseInformationActivity target,
      View source) {
    // Each required lookup throws if the id is absent under source, and each cast throws if the
    // view is not of the stated class. The quoted description names the field and method in that
    // error message.
    this.target = target;

    View view;
    // A view that also gets a click handler is looked up as a plain View and cast afterwards. The
    // uncast reference is the one stored and given the listener.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    view7f090135 = view;
    // Each listener forwards the tapped view, so onViewClicked has to tell the nine views apart by
    // v itself. The debouncing base class guards against rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A view with no click handler is looked up and cast in one step, and no reference to it is
    // kept here.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The radio buttons get click listeners, not checked-change listeners, so only user taps reach
    // onViewClicked and calls to setChecked do not.
    view = Utils.findRequiredView(source, R.id.radio_man, "field 'radioMan' and method 'onViewClicked'");
    target.radioMan = Utils.castView(view, R.id.radio_man, "field 'radioMan'", RadioButton.class);
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_woman, "field 'radioWoman' and method 'onViewClicked'");
    target.radioWoman = Utils.castView(view, R.id.radio_woman, "field 'radioWoman'", RadioButton.class);
    view7f090162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brithday, "field 'tvBrithday' and method 'onViewClicked'");
    target.tvBrithday = Utils.castView(view, R.id.tv_brithday, "field 'tvBrithday'", TextView.class);
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edu, "field 'tvEdu' and method 'onViewClicked'");
    target.tvEdu = Utils.castView(view, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exp, "field 'tvExp' and method 'onViewClicked'");
    target.tvExp = Utils.castView(view, R.id.tv_exp, "field 'tvExp'", TextView.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.tvAndvantage = Utils.findRequiredViewAsType(source, R.id.tv_andvantage, "field 'tvAndvantage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_andvantage, "field 'layoutAndvantage' and method 'onViewClicked'");
    target.layoutAndvantage = Utils.castView(view, R.id.layout_andvantage, "field 'layoutAndvantage'", LinearLayout.class);
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalBaseInformationActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity holding no references to its views after unbind.
    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.imgHead = null;
    target.etName = null;
    target.radioMan = null;
    target.radioWoman = null;
    target.tvBrithday = null;
    target.tvEdu = null;
    target.tvExp = null;
    target.etWx = null;
    target.tvAndvantage = null;
    target.layoutAndvantage = null;

    // The anonymous listeners capture target, so they are detached here; otherwise each view would
    // keep the activity reachable.
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
    view7f090162.setOnClickListener(null);
    view7f090162 = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
  }
}
