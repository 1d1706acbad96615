package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.commons.ToastUtils;

import java.util.ArrayList;

/**
 * Loads of the first plan list: a refused one is toasted, an empty page after the first says
 * there is no more.
 */
class PlanListDeleteListener implements ListFragment.LoadListener {

    final SalePlanActivity.SalePlanPagerAdapter adapter;
    final SalePlanActivity activity;

    PlanListDeleteListener(SalePlanActivity.SalePlanPagerAdapter adapter, SalePlanActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
        if (!"ok".equals(status)) {
            ToastUtils.showShort(activity, status);
        } else if (page > 0 && pageData.isEmpty()) {
            ToastUtils.showShort(activity, "没有更多了");
        }
    }
}
