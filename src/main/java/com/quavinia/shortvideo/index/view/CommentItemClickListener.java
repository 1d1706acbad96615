package com.quavinia.shortvideo.index.view;

import android.view.View;

/**
 * A tap on one of my own comments goes to the row's listener with its comment.
 */
class CommentItemClickListener implements View.OnClickListener {

    private final CommentListViewHolder holder;

    CommentItemClickListener(CommentListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.mOnClickListener != null) {
            holder.mOnClickListener.onItemClick(holder.get());
        }
    }
}
