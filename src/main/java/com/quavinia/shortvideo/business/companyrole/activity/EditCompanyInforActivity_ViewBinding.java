/*
 * Wires EditCompanyInforActivity to its layout: the constructor looks up each view by id under
 * source, casts it to the declared widget type and stores it in the activity's field, and for each
 * clickable view also keeps a private reference and attaches a listener that calls
 * target.onViewClicked with the clicked view. unbind undoes this in two passes, nulling the
 * activity's fields and then clearing each kept view's listener. Lookup order only decides which
 * missing view is reported first, and unbind may run at most once per binding.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * Binds EditCompanyInforActivity's views and routes clicks on the fourteen views its @OnClick
 * lists (btn_next without a field) to onViewClicked; unbind reverses both.
 */
public class EditCompanyInforActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null first; that null is how a
   * second unbind call is detected.
   */
  private EditCompanyInforActivity target;

  /**
   * Each *View field keeps a clickable view only so unbind can detach its listener later; the
   * activity's field holds the same view cast to its widget type.
   */
  private View llBackView;

  private View tvTittleHintView;

  private View imgHeadView;

  private View tvCompleteNameView;

  private View tvShortNameView;

  private View tvCompanyTradeView;

  private View tvCompanyScaleView;

  private View tvCompanyAddPhotoView;

  private View tvCompanyWelfareView;

  private View tvCompanyAddressView;

  private View tvCompanyCodeView;

  private View tvCompanyIntroduceView;

  private View tvCompanyAreaView;

  /**
   * The only kept view with no matching activity field, since btn_next is bound for its click
   * alone.
   */
  private View btnNextView;

  @UiThread
  public EditCompanyInforActivity_ViewBinding(EditCompanyInforActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyInforActivity_ViewBinding(final EditCompanyInforActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an IllegalStateException quoting this description when the id is not
    // under source, so a layout change surfaces here at bind time rather than as a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and fails with the field description
    // when the layout uses another type.
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; the anonymous listener also holds
    // target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener routes to the same method, so onViewClicked must tell views apart by the
        // View it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTittleHint, "field 'tvTittleHint' and method 'onViewClicked'");
    target.tvTittleHint = Utils.castView(view, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    tvTittleHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id img_head maps to the field imgHead; ids use underscores and fields use camel case,
    // and the description strings name the field, not the id.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_name, "field 'tvCompleteName' and method 'onViewClicked'");
    target.tvCompleteName = Utils.castView(view, R.id.tv_complete_name, "field 'tvCompleteName'", TextView.class);
    tvCompleteNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_short_name is cast to EditText, not TextView, and still gets the shared click listener.
    view = Utils.findRequiredView(source, R.id.tv_short_name, "field 'tvShortName' and method 'onViewClicked'");
    target.tvShortName = Utils.castView(view, R.id.tv_short_name, "field 'tvShortName'", EditText.class);
    tvShortNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_trade, "field 'tvCompanyTrade' and method 'onViewClicked'");
    target.tvCompanyTrade = Utils.castView(view, R.id.tv_company_trade, "field 'tvCompanyTrade'", TextView.class);
    tvCompanyTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_scale, "field 'tvCompanyScale' and method 'onViewClicked'");
    target.tvCompanyScale = Utils.castView(view, R.id.tv_company_scale, "field 'tvCompanyScale'", TextView.class);
    tvCompanyScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no kept reference, so unbind
    // only nulls their activity field; the same holds for rvCompanyPhoto, tvCompanyPhoto and
    // tittleBar.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.rvCompanyPhoto = Utils.findRequiredViewAsType(source, R.id.rv_company_photo, "field 'rvCompanyPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_add_photo, "field 'tvCompanyAddPhoto' and method 'onViewClicked'");
    target.tvCompanyAddPhoto = Utils.castView(view, R.id.tv_company_add_photo, "field 'tvCompanyAddPhoto'", TextView.class);
    tvCompanyAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyPhoto = Utils.findRequiredViewAsType(source, R.id.tv_company_photo, "field 'tvCompanyPhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_welfare, "field 'tvCompanyWelfare' and method 'onViewClicked'");
    target.tvCompanyWelfare = Utils.castView(view, R.id.tv_company_welfare, "field 'tvCompanyWelfare'", TextView.class);
    tvCompanyWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_address, "field 'tvCompanyAddress' and method 'onViewClicked'");
    target.tvCompanyAddress = Utils.castView(view, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    tvCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like tv_short_name, tv_company_code is an EditText routed to the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_company_code, "field 'tvCompanyCode' and method 'onViewClicked'");
    target.tvCompanyCode = Utils.castView(view, R.id.tv_company_code, "field 'tvCompanyCode'", EditText.class);
    tvCompanyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_introduce, "field 'tvCompanyIntroduce' and method 'onViewClicked'");
    target.tvCompanyIntroduce = Utils.castView(view, R.id.tv_company_introduce, "field 'tvCompanyIntroduce'", TextView.class);
    tvCompanyIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_area, "field 'tvCompanyArea' and method 'onViewClicked'");
    target.tvCompanyArea = Utils.castView(view, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
    tvCompanyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittleBar, "field 'tittleBar'", RelativeLayout.class);
    // Described only as method 'onViewClicked', so the error for a missing btn_next names the
    // method, and no field is cast or assigned.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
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
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity.
    EditCompanyInforActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seventeen activity fields lets the activity drop its view references; any code
    // that reads them after unbind gets null.
    target.llBack = null;
    target.tvTittleHint = null;
    target.imgHead = null;
    target.tvCompleteName = null;
    target.tvShortName = null;
    target.tvCompanyTrade = null;
    target.tvCompanyScale = null;
    target.tvTittle = null;
    target.rvCompanyPhoto = null;
    target.tvCompanyAddPhoto = null;
    target.tvCompanyPhoto = null;
    target.tvCompanyWelfare = null;
    target.tvCompanyAddress = null;
    target.tvCompanyCode = null;
    target.tvCompanyIntroduce = null;
    target.tvCompanyArea = null;
    target.tittleBar = null;

    // Clearing each listener removes the anonymous object that captured target, so the views stop
    // holding the activity; btn_next, which has no field, is cleared here too.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTittleHintView.setOnClickListener(null);
    tvTittleHintView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvCompleteNameView.setOnClickListener(null);
    tvCompleteNameView = null;
    tvShortNameView.setOnClickListener(null);
    tvShortNameView = null;
    tvCompanyTradeView.setOnClickListener(null);
    tvCompanyTradeView = null;
    tvCompanyScaleView.setOnClickListener(null);
    tvCompanyScaleView = null;
    tvCompanyAddPhotoView.setOnClickListener(null);
    tvCompanyAddPhotoView = null;
    tvCompanyWelfareView.setOnClickListener(null);
    tvCompanyWelfareView = null;
    tvCompanyAddressView.setOnClickListener(null);
    tvCompanyAddressView = null;
    tvCompanyCodeView.setOnClickListener(null);
    tvCompanyCodeView = null;
    tvCompanyIntroduceView.setOnClickListener(null);
    tvCompanyIntroduceView = null;
    tvCompanyAreaView.setOnClickListener(null);
    tvCompanyAreaView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
