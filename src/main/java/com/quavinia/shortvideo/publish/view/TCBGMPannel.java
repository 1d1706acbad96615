/*
 * Inflates the background music controls on demand and forwards user edits to one listener.
 * initView() must run before any setter, since it is what fills the view fields. The three seek
 * bars go through SeekListener, which passes on only changes the user makes, and only while a
 * listener is set. So setters that move a bar from code raise no callback. The two radio groups
 * report the position of the checked button within the group.
 */
package com.quavinia.shortvideo.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quavinia.shortvideo.R;

/**
 * The background music panel of the editor: the music's name and a button to pick it, where in
 * the music to start (seconds), the music's and the video's own volume (0-100), and the reverb
 * and voice changer choices (by position). What the user changes goes to the listener.
 */
public class TCBGMPannel extends LinearLayout {

    private TextView musicName;
    private SeekBar startSeekBar;
    private SeekBar bgmVolumeSeekBar;
    private SeekBar videoVolumeSeekBar;
    private OnBGMChangeListener listener;
    /**
     * Kept only to be read back through getBgmDuration; this panel does not use it.
     */
    private int bgmDuration;

    public TCBGMPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Inflates into this panel itself, since attachToRoot is true, so calling it twice would add a
     * second copy.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bgm_pannel, this, true);
        musicName = findViewById(R.id.bgm_music_name);
        startSeekBar = findViewById(R.id.bgm_start_seekbar);
        bgmVolumeSeekBar = findViewById(R.id.bgm_volume_seekbar);
        videoVolumeSeekBar = findViewById(R.id.bgm_video_volume_seekbar);
        findViewById(R.id.bgm_select_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectBGM();
                }
            }
        });
        startSeekBar.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            void onUserChange(int progress) {
                // No null check here: SeekListener calls this only when a listener is set.
                listener.onBGMStartTimeChange(progress);
            }
        });
        bgmVolumeSeekBar.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            void onUserChange(int progress) {
                listener.onBGMVolumeChange(progress);
            }
        });
        videoVolumeSeekBar.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            void onUserChange(int progress) {
                listener.onVideoVolumeChange(progress);
            }
        });
        ((RadioGroup) findViewById(R.id.bgm_reverb_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    // Reports the button's position among the group's children, so the third
                    // button gives 2. When the check is cleared, checkedId is -1, no child is
                    // found, and -1 is passed.
                    listener.onReverb(group.indexOfChild(group.findViewById(checkedId)));
                }
            }
        });
        ((RadioGroup) findViewById(R.id.bgm_voice_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    listener.onVoiceChanger(group.indexOfChild(group.findViewById(checkedId)));
                }
            }
        });
    }

    public void setOnBGMChangeListener(OnBGMChangeListener listener) {
        this.listener = listener;
    }

    public int getBgmDuration() {
        return bgmDuration;
    }

    public void setBgmDuration(long duration) {
        // Narrowed to int; the fraction above int range is lost.
        bgmDuration = (int) duration;
    }

    /**
     * The part of the music (ms) the start can be chosen in.
     */
    public void setBgmRange(long start, long end) {
        // The range is given in ms but the bar counts whole seconds. Start 0 and end 95500 give a
        // max of 95, and the remaining 500 ms are dropped.
        startSeekBar.setMax((int) ((end - start) / 1000));
        // Set from code, so fromUser is false and the listener hears nothing.
        startSeekBar.setProgress(0);
    }

    public void setBgmVolume(float volume) {
        // The volume is scaled from 0-1 to 0-100 and truncated: 0.75 gives 75 and 0.333 gives 33.
        bgmVolumeSeekBar.setProgress((int) (volume * 100));
    }

    public void setVideoVolume(float volume) {
        videoVolumeSeekBar.setProgress((int) (volume * 100));
    }

    public void setMusicName(String name) {
        musicName.setText(name);
    }

    public interface OnBGMChangeListener {
        void onBGMStartTimeChange(int startTime);

        void onBGMVolumeChange(int vol);

        void onReverb(int position);

        void onVoiceChanger(int position);

        void onVideoVolumeChange(int vol);

        void onSelectBGM();
    }

    /**
     * Drops programmatic changes and calls made while no listener is set, so subclasses only
     * forward real user drags.
     */
    private abstract class SeekListener implements SeekBar.OnSeekBarChangeListener {

        abstract void onUserChange(int progress);

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser && listener != null) {
                onUserChange(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
