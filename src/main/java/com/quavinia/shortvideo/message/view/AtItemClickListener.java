package com.quavinia.shortvideo.message.view;

import android.view.View;

/**
 * A tap on a row of the at message list: reports the row's message to the holder's listener.
 */
class AtItemClickListener implements View.OnClickListener {

    private final AtMessageListViewHolder holder;

    AtItemClickListener(AtMessageListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.mOnClickListener.onItemClick(holder.get());
    }
}
