/*
 * Connects the CertificationActivity layout to that activity. The constructor finds each view by
 * id under a root view and casts it into the activity's matching field. For seven of those views
 * it also installs a click listener that forwards to onViewClicked. unbind undoes this by nulling
 * the fields and detaching the listeners, and it may run only once per binding. The binding must
 * be built after the layout is set, because every lookup is required and throws if the id is
 * missing or the view has the wrong type.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private CertificationActivity target;

  /**
   * Views that carry listeners are kept apart from the activity fields, so unbind can still remove
   * the listeners after those fields are nulled.
   */
  private View llBackView;

  private View tvTittleHintView;

  private View tvDataView;

  private View layoutTradingView;

  private View layoutWorkCardView;

  private View layoutBusinessCardView;

  private View btnNextView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found once, cast into the field, stored for
    // unbind, then given a listener. The description string only appears in the exception message
    // when the lookup fails.
    View view;
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which passes the
    // clicked view on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and keep no separate reference
    // here.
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
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_trading, "field 'layoutTrading' and method 'onViewClicked'");
    target.layoutTrading = Utils.castView(view, R.id.layout_trading, "field 'layoutTrading'", RelativeLayout.class);
    layoutTradingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_work_card, "field 'layoutWorkCard' and method 'onViewClicked'");
    target.layoutWorkCard = Utils.castView(view, R.id.layout_work_card, "field 'layoutWorkCard'", RelativeLayout.class);
    layoutWorkCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_business_card, "field 'layoutBusinessCard' and method 'onViewClicked'");
    target.layoutBusinessCard = Utils.castView(view, R.id.layout_business_card, "field 'layoutBusinessCard'", RelativeLayout.class);
    layoutBusinessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three image views are the targets that showImage loads into.
    target.imgTrading = Utils.findRequiredViewAsType(source, R.id.img_trading, "field 'imgTrading'", ImageView.class);
    target.imgWorkCard = Utils.findRequiredViewAsType(source, R.id.img_work_card, "field 'imgWorkCard'", ImageView.class);
    target.imgBusinessCard = Utils.findRequiredViewAsType(source, R.id.img_business_card, "field 'imgBusinessCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field first, so the check above fails on any
    // later call.
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.tvData = null;
    target.layoutTrading = null;
    target.layoutWorkCard = null;
    target.layoutBusinessCard = null;
    target.btnNext = null;
    target.imgTrading = null;
    target.imgWorkCard = null;
    target.imgBusinessCard = null;

    // Removing each listener drops the anonymous class's hold on the activity, which it captured
    // as target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTittleHintView.setOnClickListener(null);
    tvTittleHintView = null;
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    layoutTradingView.setOnClickListener(null);
    layoutTradingView = null;
    layoutWorkCardView.setOnClickListener(null);
    layoutWorkCardView = null;
    layoutBusinessCardView.setOnClickListener(null);
    layoutBusinessCardView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
