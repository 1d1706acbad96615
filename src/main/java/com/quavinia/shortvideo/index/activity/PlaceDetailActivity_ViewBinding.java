/*
 * Binds the views of a place detail screen to PlaceDetailActivity's fields and routes six
 * clickable views to its handlers, keeping each clickable view so unbind can detach it later. The
 * constructor runs once against the inflated layout. unbind then nulls every field and listener,
 * and it may be called only once. Handlers are reached through DebouncingOnClickListener, so
 * repeat taps that land in the same frame are dropped.
 */
package com.quavinia.shortvideo.index.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class PlaceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; it is set to null on unbind, which is how a second
   * unbind is detected.
   */
  private PlaceDetailActivity target;

  /**
   * Stored only so unbind can remove this view's click listener; each anonymous listener captures
   * target, so clearing it drops that reference.
   */
  private View collectView;

  private View collectTextView;

  private View locationContainerView;

  private View mapCoverView;

  private View getTextView;

  private View getTextArrowView;

  public PlaceDetailActivity_ViewBinding(final PlaceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has another type. A layout that drops one of these ids therefore fails at bind time
    // rather than later.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", ViewGroup.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", FrameLayout.class);
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.place, "field 'mPlace'", TextView.class);
    target.mVisitNum = Utils.findRequiredViewAsType(source, R.id.visit_num, "field 'mVisitNum'", TextView.class);
    // The collect view is both the mCollect field and a click source, so it is found once, cast to
    // ImageButton and given a listener.
    view = Utils.findRequiredView(source, R.id.collect, "field 'mCollect' and method 'onClickCollect'");
    target.mCollect = Utils.castView(view, R.id.collect, "field 'mCollect'", ImageButton.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollect(p0);
      }
    });
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFrameLayout'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTitle'", TextView.class);
    // The collect text shares onClickCollect with the collect icon, so tapping either does the
    // same thing; the same pairing is used below for the location container plus the map cover,
    // and for the get text plus its arrow.
    view = Utils.findRequiredView(source, R.id.collect_text, "method 'onClickCollect'");
    collectTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_container, "method 'onClickLocationContainer'");
    locationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocationContainer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_cover, "method 'onClickLocationContainer'");
    mapCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocationContainer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_text, "method 'onClickGetBtn'");
    getTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickGetBtn takes no argument, so the clicked view p0 is not passed on.
        target.onClickGetBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_text_right_arrow_btn, "method 'onClickGetBtn'");
    getTextArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the null check so the fields can still be cleared through it after
    // this.target is reset.
    PlaceDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so any later unbind call throws instead of running on already nulled fields.
    this.target = null;

    target.mTopBar = null;
    target.mScrollView = null;
    target.mMapContainer = null;
    target.mPlace = null;
    target.mVisitNum = null;
    target.mCollect = null;
    target.mAddress = null;
    target.mFrameLayout = null;
    target.mTitle = null;

    // Listeners are removed before each stored reference is dropped; the views themselves stay in
    // the hierarchy.
    collectView.setOnClickListener(null);
    collectView = null;
    collectTextView.setOnClickListener(null);
    collectTextView = null;
    locationContainerView.setOnClickListener(null);
    locationContainerView = null;
    mapCoverView.setOnClickListener(null);
    mapCoverView = null;
    getTextView.setOnClickListener(null);
    getTextView = null;
    getTextArrowView.setOnClickListener(null);
    getTextArrowView = null;
  }
}
