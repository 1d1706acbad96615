/*
 * Binds CitySelectActivity's title, hint, city grid and letter bar by id, sends llBack clicks to
 * onClick, and releases all of these in unbind.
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
import com.quavinia.shortvideo.business.cityselect.widget.LetterListView;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  private View llBackView;

  @UiThread
  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvTittleHint = Utils.findRequiredViewAsType(source, R.id.tvTittleHint, "field 'tvTittleHint'", TextView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
    // Failing when the id is absent or the view has the wrong type ensures the letter bar is a
    // LetterListView before the activity sets its listener.
    target.totalCityLettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'totalCityLettersLv'", LetterListView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    // Kept so unbind can detach the listener it sets.
    llBackView = view;
    // Debouncing drops a click that follows another at once, so a double tap runs onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvTittleHint = null;
    target.rvCity = null;
    target.totalCityLettersLv = null;

    // The listener refers to the activity, so detaching it here stops the view from keeping the
    // activity alive.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
