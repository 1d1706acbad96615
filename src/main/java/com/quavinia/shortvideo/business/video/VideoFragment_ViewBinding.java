/*
 * Fills VideoFragment's tab layout and pager fields by looking up their ids in the given view, and
 * throws if either view is missing or has the wrong type. unbind sets both fields to null, and
 * calling unbind a second time throws IllegalStateException.
 */
package com.quavinia.shortvideo.business.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.tlVideoType = Utils.findRequiredViewAsType(source, R.id.tlVideoType, "field 'tlVideoType'", TabLayout.class);
    target.vpViewList = Utils.findRequiredViewAsType(source, R.id.vpViewList, "field 'vpViewList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // target is set to null just below, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlVideoType = null;
    target.vpViewList = null;
  }
}
