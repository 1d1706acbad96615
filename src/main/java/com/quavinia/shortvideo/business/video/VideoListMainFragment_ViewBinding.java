/*
 * Copies the fragment's list and refresh-layout views into its fields, looking each up by id and
 * type, then sets both back to null on unbind; each binding can unbind only once.
 */
package com.quavinia.shortvideo.business.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListMainFragment_ViewBinding implements Unbinder {
  private VideoListMainFragment target;

  @UiThread
  public VideoListMainFragment_ViewBinding(VideoListMainFragment target, View source) {
    this.target = target;

    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rvVideoList, "field 'rvVideoList'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListMainFragment target = this.target;
    // A second call fails here, because the target reference is cleared just below, before the
    // fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideoList = null;
    target.srlRefresh = null;
  }
}
