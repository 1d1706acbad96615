package com.quavinia.shortvideo.message.view;

import android.view.View;

/**
 * A tap on a row of the comment message list: reports the row's message to the holder's listener.
 */
class CommentItemClickListener implements View.OnClickListener {

    private final CommentMessageListViewHolder holder;

    CommentItemClickListener(CommentMessageListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.mOnClickListener.onItemClick(holder.get());
    }
}
