/*
 * Binds VisitListFragment's list, empty-state image and refresh layout from a root view into its
 * fields. unbind clears them and can run only once per binding.
 */
package com.quavinia.shortvideo.business.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitListFragment_ViewBinding implements Unbinder {
    private VisitListFragment target;

    @UiThread
    public VisitListFragment_ViewBinding(VisitListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the message.
        target.rvVisitList = Utils.findRequiredViewAsType(source, R.id.rvVisitList, "field 'rvVisitList'", RecyclerView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the null check above.
        this.target = null;

        target.rvVisitList = null;
        target.ivNoData = null;
        target.mRefreshLayout = null;
    }
}
