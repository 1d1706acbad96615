/*
 * Binds VideoDetailMapActivity's top bar container and title text view from the inflated layout by
 * id; unbind nulls both fields and throws IllegalStateException if called a second time.
 */
package com.quavinia.shortvideo.index.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class VideoDetailMapActivity_ViewBinding implements Unbinder {
  private VideoDetailMapActivity target;

  public VideoDetailMapActivity_ViewBinding(VideoDetailMapActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", ViewGroup.class);
    // The title text comes from top_bar_title, inside the top bar.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoDetailMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTitle = null;
  }
}
