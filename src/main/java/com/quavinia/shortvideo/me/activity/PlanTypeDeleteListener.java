package com.quavinia.shortvideo.me.activity;

/**
 * Loads of the second plan list, told as PlanListDeleteListener tells the first's.
 */
class PlanTypeDeleteListener extends PlanListDeleteListener {

    PlanTypeDeleteListener(SalePlanActivity.SalePlanPagerAdapter adapter, SalePlanActivity activity) {
        super(adapter, activity);
    }
}
