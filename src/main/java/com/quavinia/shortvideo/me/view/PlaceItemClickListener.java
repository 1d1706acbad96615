package com.quavinia.shortvideo.me.view;

import android.view.View;

/**
 * A tap on a collected place row: reports the row's place to the holder's listener.
 */
class PlaceItemClickListener implements View.OnClickListener {

    private final PlaceCollectionListViewHolder holder;

    PlaceItemClickListener(PlaceCollectionListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.mOnClickListenr.onItemClick(holder.get());
    }
}
