/*
 * Fills PlaceNaviActivity's top bar and title fields from the inflated layout and nulls them again
 * on unbind, which throws if called a second time. No click listeners are bound, so unbind has
 * only the two fields to clear.
 */
package com.quavinia.shortvideo.index.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class PlaceNaviActivity_ViewBinding implements Unbinder {
  private PlaceNaviActivity target;

  public PlaceNaviActivity_ViewBinding(PlaceNaviActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", ViewGroup.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceNaviActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTopBar = null;
    target.mTitle = null;
  }
}
