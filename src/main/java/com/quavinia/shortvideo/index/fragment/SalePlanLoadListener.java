/*
 * Toasts 暂无优惠方案 when the first page of plans comes back empty.
 */
package com.quavinia.shortvideo.index.fragment;

import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.common.fragment.ListFragment;

import java.util.ArrayList;

/**
 * A video with no plans says so.
 */
class SalePlanLoadListener implements ListFragment.LoadListener {

    private final VideoSalePlanFragment fragment;

    SalePlanLoadListener(VideoSalePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
        // Only page 0 counts, since an empty later page just means the list ended. The context
        // check skips the toast once the fragment is detached.
        if (page == 0 && itemData.isEmpty() && fragment.getContext() != null) {
            ToastUtils.showShort(fragment.getContext(), "暂无优惠方案");
        }
    }
}
