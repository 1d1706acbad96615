/*
 * Connects CompanyAddressActivity to its layout. The constructor looks up each required view by
 * id, casts it into the matching activity field, and gives the five clickable views a debouncing
 * listener that forwards to onViewClicked. Those clickable views are also kept in fields, so
 * unbind can detach their listeners after clearing the activity's view fields.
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

import com.baidu.mapapi.map.MapView;
import com.quavinia.shortvideo.R;

public class CompanyAddressActivity_ViewBinding implements Unbinder {
  private CompanyAddressActivity target;

  private View llBackView;

  private View tvTittleHintView;

  private View etAddressView;

  private View tvSearchView;

  private View tvCityView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the activity's whole
   * view hierarchy.
   */
  @UiThread
  public CompanyAddressActivity_ViewBinding(CompanyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAddressActivity_ViewBinding(final CompanyAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout, so a removed view breaks binding at once.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back or
    // confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.my_map, "field 'mMapView'", MapView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onViewClicked'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", TextView.class);
    etAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  /**
   * Can run only once per instance: a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, mMapView and the other view fields are null in the activity; its null checks on
    // mMapView cover this state.
    target.llBack = null;
    target.tvTittle = null;
    target.tvTittleHint = null;
    target.tittleBar = null;
    target.mMapView = null;
    target.rvAddress = null;
    target.etAddress = null;
    target.tvSearch = null;
    target.tvCity = null;

    // Listeners are detached through the saved view references, because the activity's fields were
    // already cleared above.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTittleHintView.setOnClickListener(null);
    tvTittleHintView = null;
    etAddressView.setOnClickListener(null);
    etAddressView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
  }
}
