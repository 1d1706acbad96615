package com.quavinia.shortvideo.message.view;

import android.view.View;

/**
 * A tap on a row of the love message list: reports the row's message to the holder's listener.
 */
class LoveItemClickListener implements View.OnClickListener {

    private final LoveMessageListViewHolder holder;

    LoveItemClickListener(LoveMessageListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.mOnClickListener.onItemClick(holder.get());
    }
}
