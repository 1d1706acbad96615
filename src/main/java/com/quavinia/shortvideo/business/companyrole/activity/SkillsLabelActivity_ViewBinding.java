/*
 * Connects SkillsLabelActivity to its layout with Butter Knife. The constructor looks up each
 * bound view by id in the given root (the window's decor view by default), casts it into the
 * activity field, and gives the three clickable views listeners that call onViewClicked. unbind
 * reverses this once, nulling the fields and detaching the listeners.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.FlowLayout;

public class SkillsLabelActivity_ViewBinding implements Unbinder {
  private SkillsLabelActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other two view fields serve the
   * confirm and custom views the same way.
   */
  private View view2131231260;

  private View view2131231793;

  private View view2131231843;

  @UiThread
  public SkillsLabelActivity_ViewBinding(SkillsLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillsLabelActivity_ViewBinding(final SkillsLabelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, with a description naming the
    // field and method to help trace it; castView throws likewise if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    view2131231260 = view;
    // The debouncing listener drops repeat taps that arrive before the first has been handled, so
    // a quick burst calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    view2131231793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    target.tvSelectSize = Utils.findRequiredViewAsType(source, R.id.tv_select_size, "field 'tvSelectSize'", TextView.class);
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.fl_lable, "field 'flKeyword'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    view2131231843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFuli = Utils.findRequiredViewAsType(source, R.id.tv_fuli, "field 'tvFuli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillsLabelActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws rather than
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.tvSelectSize = null;
    target.flKeyword = null;
    target.tvCustom = null;
    target.tvFuli = null;

    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131231793.setOnClickListener(null);
    view2131231793 = null;
    view2131231843.setOnClickListener(null);
    view2131231843 = null;
  }
}
