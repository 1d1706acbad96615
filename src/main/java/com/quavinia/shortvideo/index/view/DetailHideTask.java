package com.quavinia.shortvideo.index.view;

import java.util.TimerTask;

/**
 * Three seconds after a video with details is shown, its detail button gives way to the detail
 * card (on the main thread).
 */
class DetailHideTask extends TimerTask {

    private final FullscreenVideoListViewHolder holder;

    DetailHideTask(FullscreenVideoListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                holder.showDetailView();
            }
        });
    }
}
