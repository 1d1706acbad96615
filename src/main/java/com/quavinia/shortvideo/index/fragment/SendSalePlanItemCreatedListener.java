/*
 * Keeps at most one plan picked in the send panel, with the fragment's salePlan field as the
 * shared state. Each created row gets a select listener. Unticking clears the field. Ticking a
 * different plan first unticks the old plan's model and refreshes the list, then stores the new
 * plan.
 */
package com.quavinia.shortvideo.index.fragment;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.index.view.VideoSendSalePlanListViewHolder;
import com.quavinia.shortvideo.user.model.SalePlan;

/**
 * One plan is picked at a time: ticking a plan unticks the one picked before.
 */
class SendSalePlanItemCreatedListener implements ListFragment.ItemCreatedListener {

    private final VideoSendSalePlanFragment fragment;

    SendSalePlanItemCreatedListener(VideoSendSalePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemCreated(BaseViewHolder viewHolder) {
        final VideoSendSalePlanListViewHolder holder = (VideoSendSalePlanListViewHolder) viewHolder;
        holder.setOnSelectChangeListener(new VideoSendSalePlanListViewHolder.OnSelectChangeListener() {
            @Override
            public void onSelectChanged(boolean isSelected) {
                // Reads the model bound to this row when the event fires, since holders are reused
                // across plans.
                SalePlan plan = (SalePlan) holder.get();
                if (!isSelected) {
                    // Clears the pick whichever row was unticked.
                    fragment.salePlan = null;
                    return;
                }
                // An identity check: ticking the plan that is already picked changes nothing.
                if (fragment.salePlan != null && fragment.salePlan != plan) {
                    fragment.salePlan.setSelected(false);
                    // Only the model's flag changed, so the whole list is redrawn to show the old
                    // row unticked.
                    fragment.listFragment.getAdapter().notifyDataSetChanged();
                }
                fragment.salePlan = plan;
            }
        });
    }
}
