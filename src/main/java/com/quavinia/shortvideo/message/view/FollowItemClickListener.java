package com.quavinia.shortvideo.message.view;

import android.view.View;

/**
 * A tap on a row of the follow message list: reports the row's message to the holder's listener.
 */
class FollowItemClickListener implements View.OnClickListener {

    private final FollowMessageListViewHolder holder;

    FollowItemClickListener(FollowMessageListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.mOnClickListener.onItemClick(holder.get());
    }
}
