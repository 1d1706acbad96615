package com.quavinia.shortvideo.user.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.commons.ToastUtils;

import java.util.ArrayList;

/**
 * A page of the 关注 list is in: an empty first page, or a refusal, is told to the user.
 */
class FollowListCallback implements ListFragment.LoadListener {

    private final FollowListActivity activity;

    FollowListCallback(FollowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
        if (page == 0 && itemData.isEmpty()) {
            ToastUtils.showShort(activity, status == null || status.isEmpty() ? "还没有关注任何人" : status);
        }
    }
}
