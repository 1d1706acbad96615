package com.quavinia.shortvideo.publish.view;

import android.view.View;

/**
 * A tap anywhere on a sale plan row selects or unselects it, as its radio button does.
 */
class ItemClickListener implements View.OnClickListener {

    private final SalePlanPickListViewHolder holder;

    ItemClickListener(SalePlanPickListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onClickRadioBtn(v);
    }
}
