package com.quavinia.shortvideo.user.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.commons.ToastUtils;

import java.util.ArrayList;

/**
 * A page of the 粉丝 list is in: an empty first page, or a refusal, is told to the user.
 */
class FansListCallback implements ListFragment.LoadListener {

    private final FansListActivity activity;

    FansListCallback(FansListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
        if (page == 0 && itemData.isEmpty()) {
            ToastUtils.showShort(activity, status == null || status.isEmpty() ? "还没有粉丝" : status);
        }
    }
}
