package com.quavinia.shortvideo.me.view;

import android.view.View;

/**
 * A tap on a collected music row: reports the row's music to the holder's listener.
 */
class MusicItemClickListener implements View.OnClickListener {

    private final MusicCollectionListViewHolder holder;

    MusicItemClickListener(MusicCollectionListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.mOnClickListener.onItemClick(holder.get());
    }
}
