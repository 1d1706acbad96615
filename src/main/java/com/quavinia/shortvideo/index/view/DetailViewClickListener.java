package com.quavinia.shortvideo.index.view;

import android.view.View;

/**
 * The detail card: closing it brings the detail button back; a tap on it opens the details.
 */
class DetailViewClickListener implements DetailView.DetailViewListener {

    private final FullscreenVideoListViewHolder holder;

    DetailViewClickListener(FullscreenVideoListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClose() {
        holder.mDetailView.setVisibility(View.GONE);
        holder.mDetailBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOpen() {
        if (holder.mOnClickListener != null) {
            holder.mOnClickListener.onDetailClick(holder.get());
        }
    }
}
