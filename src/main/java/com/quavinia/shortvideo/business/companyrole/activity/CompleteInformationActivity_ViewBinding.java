/*
 * Finds each view of CompleteInformationActivity by id and stores it in the activity's fields, and
 * attaches a debouncing click listener that forwards to onViewClicked for eight of them. Each
 * clickable view is also kept in a field of its own, so unbind can detach its listener after the
 * activity's fields are cleared. A missing view makes the constructor throw. unbind may run only
 * once, and a second call throws IllegalStateException.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * Holds the target activity and the clickable views until unbind releases them.
 */
public class CompleteInformationActivity_ViewBinding implements Unbinder {
  private CompleteInformationActivity target;

  private View viewImgHead;

  private View viewTvTittleHint;

  private View viewTvCompanyScale;

  private View viewTvCompanyTrade;

  private View viewLlBack;

  private View viewTvShortName;

  private View viewTvCompleteName;

  private View viewBtnNext;

  /**
   * Binds against the window's decor view, so every id must be somewhere in the activity's whole
   * layout.
   */
  @UiThread
  public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInformationActivity_ViewBinding(final CompleteInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception thrown when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Debouncing drops a repeat click that arrives before the listener re-enables itself, so a
    // quick double tap on save runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no extra field is kept
    // for them.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    viewTvTittleHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    viewImgHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_name, "field 'tvCompleteName' and method 'onViewClicked'");
    target.tvCompleteName = Utils.castView(view, R.id.tv_complete_name, "field 'tvCompleteName'", TextView.class);
    viewTvCompleteName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_short_name, "field 'tvShortName' and method 'onViewClicked'");
    target.tvShortName = Utils.castView(view, R.id.tv_short_name, "field 'tvShortName'", EditText.class);
    viewTvShortName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_trade, "field 'tvCompanyTrade' and method 'onViewClicked'");
    target.tvCompanyTrade = Utils.castView(view, R.id.tv_company_trade, "field 'tvCompanyTrade'", TextView.class);
    viewTvCompanyTrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_scale, "field 'tvCompanyScale' and method 'onViewClicked'");
    target.tvCompanyScale = Utils.castView(view, R.id.tv_company_scale, "field 'tvCompanyScale'", TextView.class);
    viewTvCompanyScale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  /**
   * Clears the stored target first, so a second call fails at the null check instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompleteInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.tvData = null;
    target.imgHead = null;
    target.tvCompleteName = null;
    target.tvShortName = null;
    target.tvCompanyTrade = null;
    target.tvCompanyScale = null;
    target.btnNext = null;
    target.tvNum = null;

    // Listeners are removed through the views kept here, because the activity's matching fields
    // were already set to null above.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvTittleHint.setOnClickListener(null);
    viewTvTittleHint = null;
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewTvCompleteName.setOnClickListener(null);
    viewTvCompleteName = null;
    viewTvShortName.setOnClickListener(null);
    viewTvShortName = null;
    viewTvCompanyTrade.setOnClickListener(null);
    viewTvCompanyTrade = null;
    viewTvCompanyScale.setOnClickListener(null);
    viewTvCompanyScale = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
