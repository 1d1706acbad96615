/*
 * Hooks each newly created plan row to its actions. Delete goes to the activity's confirm dialog
 * together with the list to refresh after it, and edit starts AddSalePlanActivity with the plan
 * and waits for its result. The target list comes from list(), which subclasses override to point
 * at the other list.
 */
package com.quavinia.shortvideo.me.activity;

import android.content.Intent;

import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.me.view.SalePlanListViewHolder;
import com.quavinia.shortvideo.user.model.SalePlan;

/**
 * Rows of the first plan list (type 0): delete asks first (SalePlanActivity.showDeleteDialog),
 * edit opens the plan's form (request code 2).
 */
class PlanListClickListener implements ListFragment.ItemCreatedListener {

    final SalePlanActivity.SalePlanPagerAdapter adapter;
    final SalePlanActivity activity;

    PlanListClickListener(SalePlanActivity.SalePlanPagerAdapter adapter, SalePlanActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * Read at each delete rather than stored once, so it returns whatever fragment the adapter
     * holds at that moment.
     */
    ListFragment list() {
        return adapter.firstListFragment;
    }

    @Override
    public void onItemCreated(BaseViewHolder viewHolder) {
        ((SalePlanListViewHolder) viewHolder).setOnClickListener(new SalePlanListViewHolder.SalePlanClickListener() {
            @Override
            public void onDelete(SalePlan salePlan) {
                activity.showDeleteDialog(salePlan.getId(), list());
            }

            @Override
            public void onEdit(SalePlan salePlan) {
                Intent intent = new Intent(activity, AddSalePlanActivity.class);
                intent.putExtra("model", salePlan);
                // The result arrives in the activity's onActivityResult under request code 2,
                // whichever list the row came from.
                activity.startActivityForResult(intent, 2);
            }
        });
    }
}
