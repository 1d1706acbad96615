/*
 * Plain stand-in for the Tencent video SDK's TXVodPlayer (com.tencent.rtmp): decodes and shows
 * nothing. startPlay reports the first frame and "prepared"; playing (autoPlay, or resume) reports
 * PLAY_BEGIN and, after DURATION_MS of playing time, PLAY_END. Events reach the listener on the
 * main thread. Pause, seek, mute and stop are kept as state.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    /** Every video "lasts" this long. */
    static final int DURATION_MS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean mute;
    private boolean prepared;
    private boolean playWhenPrepared;
    private boolean playing;
    private long positionMs;
    private long resumedAt;

    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            playing = false;
            positionMs = DURATION_MS;
            event(TXLiveConstants.PLAY_EVT_PLAY_END);
        }
    };

    public TXVodPlayer(Context context) {
    }

    /**
     * The config is ignored in this stub, so cache folder and item settings have no effect, unlike
     * the Tencent SDK's player.
     */
    public void setConfig(TXVodPlayConfig config) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return false;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * In this stub, no media is fetched or decoded. The URL is only checked for null or empty,
     * unlike the Tencent SDK's player, which loads and plays the stream.
     */
    public int startPlay(String playUrl) {
        stopPlay(true);
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        playWhenPrepared = autoPlay;
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
                event(TXLiveConstants.VOD_PLAY_PREPARED);
                if (playWhenPrepared) {
                    resume();
                }
            }
        });
        return 0;
    }

    public void resume() {
        playWhenPrepared = true;
        if (!prepared || playing) {
            return;
        }
        if (positionMs >= DURATION_MS) {
            positionMs = 0;
        }
        playing = true;
        resumedAt = SystemClock.uptimeMillis();
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        handler.postDelayed(end, DURATION_MS - positionMs);
    }

    public void pause() {
        playWhenPrepared = false;
        if (playing) {
            positionMs += SystemClock.uptimeMillis() - resumedAt;
            playing = false;
            handler.removeCallbacks(end);
        }
    }

    public void seek(int seconds) {
        positionMs = Math.max(0, Math.min(DURATION_MS, seconds * 1000L));
        if (playing) {
            resumedAt = SystemClock.uptimeMillis();
            handler.removeCallbacks(end);
            handler.postDelayed(end, DURATION_MS - positionMs);
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        playing = false;
        positionMs = 0;
        return 0;
    }

    private void event(int event) {
        if (listener != null) {
            listener.onPlayEvent(this, event, new Bundle());
        }
    }
}
