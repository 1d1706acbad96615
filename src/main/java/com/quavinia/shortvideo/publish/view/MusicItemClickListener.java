package com.quavinia.shortvideo.publish.view;

import android.view.View;

/**
 * A tap on a music row plays or stops its preview.
 */
class MusicItemClickListener implements View.OnClickListener {

    private final MusicViewHolder holder;

    MusicItemClickListener(MusicViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.getOnClickListener() != null) {
            holder.getOnClickListener().onPlay(holder.get());
        }
    }
}
