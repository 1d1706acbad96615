/*
 * When MainFragment is bound, looks up its tab bar and loading view by id and stores them in its
 * fields, then clears them on unbind.
 */
package com.quavinia.shortvideo.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.main.view.MainTabBar;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a fragment_main layout without tab_bar or video_loading throws
    // while binding instead of leaving a null field.
    target.mMainTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mMainTabBar'", MainTabBar.class);
    target.mVideoLoading = Utils.findRequiredView(source, R.id.video_loading, "field 'mVideoLoading'");
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainTabBar = null;
    target.mVideoLoading = null;
  }
}
