/*
 * Hooks each new plan row's selection toggle to the activity's selectedPlans, which this listener
 * edits in place. The activity therefore holds the current picked set at any moment.
 */
package com.quavinia.shortvideo.publish.activity;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.publish.view.SalePlanPickListViewHolder;
import com.quavinia.shortvideo.user.model.SalePlan;

/**
 * Selecting a plan's row adds the plan to the picked ones, unselecting takes it out.
 */
class SalePlanClickListener implements ListFragment.ItemCreatedListener {

    private final SalePlanPickActivity activity;

    SalePlanClickListener(SalePlanPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemCreated(BaseViewHolder viewHolder) {
        final SalePlanPickListViewHolder holder = (SalePlanPickListViewHolder) viewHolder;
        holder.setOnSelectChangeListener(new SalePlanPickListViewHolder.OnSelectChangeListener() {
            @Override
            public void onSelectChanged(boolean isSelect) {
                // The plan is read when the toggle fires, not when the row is made. A recycled
                // holder therefore adds or removes the plan it currently shows.
                SalePlan plan = holder.get();
                if (isSelect) {
                    activity.selectedPlans.add(plan);
                } else {
                    activity.selectedPlans.remove(plan);
                }
            }
        });
    }
}
