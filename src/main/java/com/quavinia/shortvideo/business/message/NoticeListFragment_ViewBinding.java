/*
 * Binds NoticeListFragment's list, refresh layout and empty-state image from a root view into its
 * fields, and unbind clears them again.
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

public class NoticeListFragment_ViewBinding implements Unbinder {
    private NoticeListFragment target;

    @UiThread
    public NoticeListFragment_ViewBinding(NoticeListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the tree or the view has another
        // type, and the quoted text names the field in that error.
        target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rvNoticeList, "field 'rvNoticeList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeListFragment target = this.target;
        // Nulling target first makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNoticeList = null;
        target.mRefreshLayout = null;
        target.ivNoData = null;
    }
}
