/*
 * Binds PlacePickActivity's top-bar line and input fields and attaches a click listener to the
 * search button. The button view is kept only in searchBtnView, because the activity has no field
 * for it. unbind clears the two fields and the listener, and it throws if called a second time.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class PlacePickActivity_ViewBinding implements Unbinder {
  private PlacePickActivity target;

  private View searchBtnView;

  public PlacePickActivity_ViewBinding(final PlacePickActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBarLine = Utils.findRequiredView(source, R.id.top_bar_line, "field 'mTopBarLine'");
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    // The description names only the method, because the search button has no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClickSearchBtn'");
    searchBtnView = view;
    view.setOnClickListener(new PlacePickSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    PlacePickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarLine = null;
    target.mInput = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
