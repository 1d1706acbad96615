/*
 * Connects a SettingActivity to its views. The constructor finds each required view by id, puts
 * the typed ones into the activity's fields and gives every clickable view one shared listener
 * that sends clicks to onViewClicked. unbind undoes all of this. The references kept in this class
 * let unbind remove the listeners later.
 */
package com.quavinia.shortvideo.business.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also shows whether the bindings are still live.
   */
  private SettingActivity target;

  /**
   * Every clickable view is kept here, including those with no field on the activity, so unbind
   * can remove each listener.
   */
  private View llBackView;
  private View layoutPrivacyView;
  private View btnNextView;
  private View layoutRespondView;
  private View layoutAccountView;
  private View layoutChangeView;
  private View layoutNotifyView;
  private View layoutGreetView;
  private View layoutClearView;
  /**
   * Named after the raw numeric id that the constructor passes straight to the lookup instead of
   * an R constant.
   */
  private View view2131231203;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // One listener instance serves all ten clickable views and forwards the clicked view, so
    // onViewClicked must tell them apart by id. Its debouncing guards against rapid repeat clicks.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws if the id is not in the layout, and the description text names the
    // field and method in that error. Every id bound here must therefore exist.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    // castView also throws if the found view is not a LinearLayout.
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(listener);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_privacy, "field 'layoutPrivacy' and method 'onViewClicked'");
    target.layoutPrivacy = Utils.castView(view, R.id.layout_privacy, "field 'layoutPrivacy'", LinearLayout.class);
    layoutPrivacyView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(listener);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_respond, "field 'layoutRespond' and method 'onViewClicked'");
    target.layoutRespond = Utils.castView(view, R.id.layout_respond, "field 'layoutRespond'", LinearLayout.class);
    layoutRespondView = view;
    view.setOnClickListener(listener);
    // These views only get the click listener, because the activity declares no field for them.
    view = Utils.findRequiredView(source, R.id.layout_account, "method 'onViewClicked'");
    layoutAccountView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.layout_change, "method 'onViewClicked'");
    layoutChangeView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.layout_notify, "method 'onViewClicked'");
    layoutNotifyView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.layout_greet, "method 'onViewClicked'");
    layoutGreetView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.layout_clear, "method 'onViewClicked'");
    layoutClearView = view;
    view.setOnClickListener(listener);
    // Even with a raw id, the view is required and must be present in the layout.
    view = Utils.findRequiredView(source, 2131231203, "method 'onViewClicked'");
    view2131231203 = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvIdentity = null;
    target.layoutPrivacy = null;
    target.btnNext = null;
    target.tvClear = null;
    target.layoutRespond = null;

    // Removing each listener drops the listener's reference to the activity, which it captured
    // when the constructor ran.
    llBackView.setOnClickListener(null);
    llBackView = null;
    layoutPrivacyView.setOnClickListener(null);
    layoutPrivacyView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    layoutRespondView.setOnClickListener(null);
    layoutRespondView = null;
    layoutAccountView.setOnClickListener(null);
    layoutAccountView = null;
    layoutChangeView.setOnClickListener(null);
    layoutChangeView = null;
    layoutNotifyView.setOnClickListener(null);
    layoutNotifyView = null;
    layoutGreetView.setOnClickListener(null);
    layoutGreetView = null;
    layoutClearView.setOnClickListener(null);
    layoutClearView = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
  }
}
