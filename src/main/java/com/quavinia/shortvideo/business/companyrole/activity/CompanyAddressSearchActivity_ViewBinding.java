/*
 * Connects CompanyAddressSearchActivity's layout views to its annotated fields and sends clicks on
 * five of them to onViewClicked. The constructor looks up each view by id, casts it to the field
 * type and, for clickable ones, also keeps it in a private field. unbind later uses those kept
 * views to detach the listeners and clears every field, and it may run only once.
 */
package com.quavinia.shortvideo.business.companyrole.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.widget.ClearEditText;
import com.quavinia.shortvideo.widget.FlowLayout;

public class CompanyAddressSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here is how a second unbind is detected.
   */
  private CompanyAddressSearchActivity target;

  /**
   * Kept only so unbind can remove the click listeners after the activity's fields are cleared.
   */
  private View llBackView;
  private View tvTittleHintView;
  private View tvSearchView;
  private View tvCityView;
  private View imgDeleteView;

  @UiThread
  public CompanyAddressSearchActivity_ViewBinding(CompanyAddressSearchActivity target) {
    // Binds against the activity's whole window, so every id must be somewhere in its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAddressSearchActivity_ViewBinding(final CompanyAddressSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view fails here with the quoted description, which names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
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
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlowLayout.class);
    target.layoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.layout_search_history, "field 'layoutSearchHistory'", RelativeLayout.class);
    // This id has a click handler but no field, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
    imgDeleteView = view;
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
    CompanyAddressSearchActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the kept view references still reach the views, so the listeners
    // can be detached afterwards.
    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.rvAddress = null;
    target.etAddress = null;
    target.tvSearch = null;
    target.tvCity = null;
    target.flHistory = null;
    target.layoutSearchHistory = null;

    // Removing the listeners stops clicks reaching the old target after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTittleHintView.setOnClickListener(null);
    tvTittleHintView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
