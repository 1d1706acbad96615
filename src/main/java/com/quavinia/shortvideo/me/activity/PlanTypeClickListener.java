package com.quavinia.shortvideo.me.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;

/**
 * Rows of the second plan list (type 1), handled as PlanListClickListener handles the first.
 */
class PlanTypeClickListener extends PlanListClickListener {

    PlanTypeClickListener(SalePlanActivity.SalePlanPagerAdapter adapter, SalePlanActivity activity) {
        super(adapter, activity);
    }

    @Override
    ListFragment list() {
        return adapter.secondListFragment;
    }
}
