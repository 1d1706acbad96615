package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.common.tool.UserManager;

import java.util.ArrayList;

/**
 * Loads of a collection tab: a refused one is toasted, an empty page after the first says there
 * is no more. The topic and music tabs use it as it is.
 */
class PlaceCollectionLoadListener implements ListFragment.LoadListener {

    private final CollectionActivity.CollectionPagerAdapter adapter;

    PlaceCollectionLoadListener(CollectionActivity.CollectionPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
        if (!"ok".equals(status)) {
            ToastUtils.showShort(UserManager.getContext(), status);
        } else if (page > 0 && pageData.isEmpty()) {
            ToastUtils.showShort(UserManager.getContext(), "没有更多了");
        }
    }
}
