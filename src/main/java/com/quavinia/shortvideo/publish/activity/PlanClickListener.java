/*
 * Passes a tap on the detail form's plan container to DetailAddActivity. ButterKnife's debouncing
 * drops any taps that follow the first one too closely.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by DetailAddActivity_ViewBinding: calls DetailAddActivity.onClickPlanContainer.
 */
class PlanClickListener extends DebouncingOnClickListener {

    private final DetailAddActivity target;

    PlanClickListener(DetailAddActivity_ViewBinding binding, DetailAddActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClickPlanContainer(v);
    }
}
