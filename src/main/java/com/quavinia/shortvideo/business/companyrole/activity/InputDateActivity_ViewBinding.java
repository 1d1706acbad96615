/*
 * Binds eight views of InputDateActivity: each is found by id, cast and stored in the activity,
 * kept privately and given a click listener that passes the view to target.onViewClicked. unbind
 * nulls the eight activity fields, then clears every listener, and throws if called again.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * Binds InputDateActivity's eight views; a click on any of them goes to onViewClicked, which
 * acts on back, save and the title hint only. unbind reverses both.
 */
public class InputDateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; its null state marks a finished
   * binding.
   */
  private InputDateActivity target;

  private View llBackView;

  private View btnSaveView;

  private View tvTittleView;

  /**
   * Named after the activity field tvHint, though the view it holds has the id tvTittleHint.
   */
  private View tvHintView;

  private View tittleBarView;

  private View etInputContentView;

  private View tvWarnView;

  private View tvLengthView;

  @UiThread
  public InputDateActivity_ViewBinding(InputDateActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputDateActivity_ViewBinding(final InputDateActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the EditCompanyInforActivity binding, even the title, the title bar, the warning and
    // length texts and the input field get listeners here, so taps on them also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvTittle, "field 'tvTittle' and method 'onViewClicked'");
    target.tvTittle = Utils.castView(view, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    tvTittleView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is tvHint but the id is tvTittleHint; the description names the field, so the
    // error for a missing view reads 'tvHint'.
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvHint'", TextView.class);
    tvHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tittleBar is cast to RelativeLayout, so a layout that changes its type fails here at bind
    // time.
    view = Utils.findRequiredView(source, R.id.tittleBar, "field 'tittleBar' and method 'onViewClicked'");
    target.tittleBar = Utils.castView(view, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    tittleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warn, "field 'tvWarn' and method 'onViewClicked'");
    target.tvWarn = Utils.castView(view, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    tvWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input EditText also gets the shared click route.
    view = Utils.findRequiredView(source, R.id.et_input_content, "field 'etInputContent' and method 'onViewClicked'");
    target.etInputContent = Utils.castView(view, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    etInputContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_length, "field 'tvLength' and method 'onViewClicked'");
    target.tvLength = Utils.castView(view, R.id.tv_length, "field 'tvLength'", TextView.class);
    tvLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, yet released first in unbind; neither pass depends on its order.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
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
    // A local copy, so the fields can still be nulled after this.target is cleared and a second
    // call throws.
    InputDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's eight fields read null, and code running after unbind must not
    // touch them.
    target.tvTittle = null;
    target.tvHint = null;
    target.tittleBar = null;
    target.tvWarn = null;
    target.etInputContent = null;
    target.tvLength = null;
    target.btnSave = null;
    target.llBack = null;

    // Each anonymous listener captured target, so removing it keeps the views from holding the
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvTittleView.setOnClickListener(null);
    tvTittleView = null;
    tvHintView.setOnClickListener(null);
    tvHintView = null;
    tittleBarView.setOnClickListener(null);
    tittleBarView = null;
    etInputContentView.setOnClickListener(null);
    etInputContentView = null;
    tvWarnView.setOnClickListener(null);
    tvWarnView = null;
    tvLengthView.setOnClickListener(null);
    tvLengthView = null;
  }
}
