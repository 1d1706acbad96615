package com.quavinia.shortvideo.index.view;

import android.os.Bundle;
import android.view.View;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

/**
 * The page's player: the cover gives way to the first frame, and a video that ends starts over.
 */
class VodPlayerListener implements ITXVodPlayListener {

    private final FullscreenVideoListViewHolder holder;

    VodPlayerListener(FullscreenVideoListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            holder.mVideoCover.setVisibility(View.GONE);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            player.seek(0);
            player.resume();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
