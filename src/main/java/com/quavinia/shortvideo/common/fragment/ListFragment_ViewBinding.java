/*
 * Binds the three views of ListFragment's layout, looking each up by id and assigning it to the
 * fragment's package-private field. unbind clears those fields and drops the fragment reference,
 * so a second call to unbind throws.
 */
package com.quavinia.shortvideo.common.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListFragment_ViewBinding implements Unbinder {
    private ListFragment fragment;

    public ListFragment_ViewBinding(ListFragment fragment, View view) {
        this.fragment = fragment;
        // Each lookup throws if its id is missing from the layout, and the quoted field name goes
        // into that error message.
        fragment.mPullToRefreshLayout = Utils.findRequiredViewAsType(view, R.id.list_fragment_pull_to_refresh_layout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
        fragment.mLoadingView = Utils.findRequiredView(view, R.id.list_fragment_loading, "field 'mLoadingView'");
        fragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ListFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The fragment reference is cleared first, so calling unbind again reaches the
            // IllegalStateException branch.
            this.fragment = null;
            fragment.mPullToRefreshLayout = null;
            fragment.mLoadingView = null;
            fragment.mRecyclerView = null;
        }
    }
}
