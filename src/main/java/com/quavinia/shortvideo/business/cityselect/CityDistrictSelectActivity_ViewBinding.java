/*
 * Binds CityDistrictSelectActivity's title, city-name and district-list views by id, sends clicks
 * on llBack to onCLick, and undoes both in unbind.
 */
package com.quavinia.shortvideo.business.cityselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class CityDistrictSelectActivity_ViewBinding implements Unbinder {
  private CityDistrictSelectActivity target;

  private View llBackView;

  @UiThread
  public CityDistrictSelectActivity_ViewBinding(CityDistrictSelectActivity target) {
    // Searches the activity's whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityDistrictSelectActivity_ViewBinding(final CityDistrictSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view is not of the expected
    // type.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", TextView.class);
    target.rvDistrictName = Utils.findRequiredViewAsType(source, R.id.rvDistrictName, "field 'rvDistrictName'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onCLick'");
    // Kept so unbind can detach the click listener.
    llBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so
    // rapid taps do not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityDistrictSelectActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvCityName = null;
    target.rvDistrictName = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
