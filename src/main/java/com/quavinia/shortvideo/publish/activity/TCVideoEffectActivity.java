/*
 * Plays the video path held by MusicManager in a TXVodPlayer and keeps its own position estimate
 * rather than asking the player. A Handler tick adds one second each second. The play button and
 * the player's begin and end events start, stop or reset that tick. Next-step pauses playback and
 * remembers whether it was running, and onRestart replays the play button's listener to resume.
 * onDestroy removes the tick before stopping the player.
 */
package com.quavinia.shortvideo.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.quavinia.shortvideo.publish.fragment.TCBGMSettingFragment;
import com.quavinia.shortvideo.publish.view.VideoProgressView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

/**
 * Shows the recorded video of the draft: play and pause it, see where it is, add background
 * music ("配乐", the TCBGMSettingFragment below the video), and go on to publish ("下一步").
 */
public class TCVideoEffectActivity extends BaseActivity implements ITXVodPlayListener {

    /**
     * These views are used right after super.onCreate, so they must already be bound by then.
     */
    ImageView mLlBack;
    FrameLayout mVideoPlayerLayout;
    Button mTvDone;
    ImageView mIvPlay;
    TextView mTvCurrent;
    VideoProgressView mVideoProgressView;

    private TXVodPlayer mPlayer;
    private final Handler mHandler = new Handler();
    /**
     * The video length in milliseconds as read from the file, or 0 when it cannot be read. It
     * serves as the progress bar's max and as the tick's cap.
     */
    private long mDuration;
    /**
     * The last position shown, in ms. It moves only through showPosition and is never read back
     * from the player.
     */
    private long mPosition;
    /**
     * Records whether playback was running when the publish screen opened.
     */
    private boolean mPlayOnReturn;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // This is an estimate, not the player's position. For example, with a duration of
            // 15500 and 15000 last shown, min(15500, 16000) = 15500, so the display stops at the
            // end.
            showPosition(Math.min(mDuration, mPosition + 1000));
            // Reposts itself, so it keeps running every second until removeCallbacks cancels it.
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_video_effect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoPath = MusicManager.getInstance().getVideoPath();
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath);
        // A null info leaves the duration at 0, so the bar's max is 0 and every tick shows 0.
        mDuration = info == null ? 0 : info.duration;
        mVideoProgressView.setMax((int) mDuration);
        showPosition(0);

        mPlayer = new TXVodPlayer(this);
        mPlayer.setPlayerView((TXCloudVideoView) findViewById(R.id.editer_video_view));
        // Set before startPlay so the first begin event reaches onPlayEvent.
        mPlayer.setVodListener(this);
        mPlayer.startPlay(videoPath);

        mLlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    mHandler.removeCallbacks(mTick);
                    mIvPlay.setImageResource(R.drawable.play);
                } else {
                    mPlayer.resume();
                    mIvPlay.setImageResource(R.drawable.pause);
                    // Removed first so a resume with a tick still pending never leaves two ticks
                    // running, which would advance the display two seconds per second.
                    mHandler.removeCallbacks(mTick);
                    mHandler.postDelayed(mTick, 1000);
                }
            }
        });
        findViewById(R.id.bgm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the music fragment only when its container is empty, so repeated taps do
                // not stack copies.
                if (getSupportFragmentManager().findFragmentById(R.id.bgm_fragment_container) == null) {
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.bgm_fragment_container, new TCBGMSettingFragment())
                            .commit();
                }
            }
        });
        mTvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before pausing, because isPlaying is false afterwards.
                mPlayOnReturn = mPlayer.isPlaying();
                mPlayer.pause();
                mHandler.removeCallbacks(mTick);
                mIvPlay.setImageResource(R.drawable.play);
                startActivity(new Intent(TCVideoEffectActivity.this, PublishActivity.class));
            }
        });
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            mIvPlay.setImageResource(R.drawable.pause);
            mHandler.removeCallbacks(mTick);
            // Restarted on each begin event; removing it first keeps a single tick running.
            mHandler.postDelayed(mTick, 1000);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            mHandler.removeCallbacks(mTick);
            mIvPlay.setImageResource(R.drawable.play);
            // At the end the tick stops and the display goes back to 0 out of the total, ready for
            // the next play.
            showPosition(0);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    private void showPosition(long position) {
        mPosition = position;
        // Both times are whole seconds: 15500 ms reaches formatDuration as 15, because integer
        // division drops the remainder.
        mTvCurrent.setText(AppUtils.formatDuration((int) (position / 1000)) + " / " + AppUtils.formatDuration((int) (mDuration / 1000)));
        mVideoProgressView.setProgress((int) position);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the publish screen: plays on where "下一步" paused it.
        if (mPlayOnReturn) {
            mPlayOnReturn = false;
            // performClick runs the play button's listener. The player was paused by next-step, so
            // the listener takes the resume branch and restarts the tick.
            mIvPlay.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tick is removed first so it cannot run against torn-down views; the player is then
        // stopped.
        mHandler.removeCallbacks(mTick);
        mPlayer.stopPlay(true);
    }
}
