/*
 * Connects VideoListFragment to its layout: the constructor looks up the RecyclerView with id
 * rv_video under the root view and stores it in rvVideo, which that fragment's initView then
 * configures, and unbind clears the field again.
 */
package com.quavinia.shortvideo.business.companyrole.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class VideoListFragment_ViewBinding implements Unbinder {

    private VideoListFragment target;

    @UiThread
    public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
        this.target = target;

        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoListFragment target = this.target;
        // Calling unbind twice throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideo = null;
    }

}
