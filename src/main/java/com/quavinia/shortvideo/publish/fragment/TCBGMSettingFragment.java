/*
 * Lets the user pick background music for the shared video editor and then adjust it.
 * `onViewCreated` wires the panel's callbacks to the editor from `EditorHolder`, then posts a
 * launch of `MusicSelectActivity`. When the result comes back, a `null` intent finishes the host
 * activity. A non-null intent records the chosen music, sets it on the editor, measures its length
 * with `MediaPlayer`, and resets the start range and both volumes to 0.5 on the editor and the
 * panel. `mTCBGMPannel` must be assigned before `onViewCreated` runs.
 */
package com.quavinia.shortvideo.publish.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.common.view.DialogHelper;
import com.quavinia.shortvideo.publish.activity.MusicSelectActivity;
import com.quavinia.shortvideo.publish.view.TCBGMPannel;
import com.quavinia.shortvideo.editor.tool.EditorHolder;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.quavinia.shortvideo.media.model.MusicModel;
import com.tencent.ugc.TXVideoEditer;

import java.io.IOException;

public class TCBGMSettingFragment extends BaseFragment {

    /**
     * Assigned from outside this class; both `initPannel` and `onActivityResult` use it and fail
     * if it is still `null`.
     */
    TCBGMPannel mTCBGMPannel;

    // set when the music selection came back without a result
    boolean cancelled = false;

    private void initPannel(View view) {
        mTCBGMPannel.initView();
        mTCBGMPannel.setOnBGMChangeListener(new TCBGMPannel.OnBGMChangeListener() {
            @Override
            public void onBGMStartTimeChange(int startTime) {
                TXVideoEditer editor = EditorHolder.getInstance().getEditor() ;
                int duration = mTCBGMPannel.getBgmDuration();
                // The start value is scaled by 1000 and the end is that plus the panel's stored
                // duration. For example, start 5 with duration 30000 gives the range (5000,
                // 35000).
                editor.setBGMStartTime(startTime * 1000, duration + startTime * 1000);
            }

            @Override
            public void onBGMVolumeChange(int vol) {
                // `vol` sets the video volume to `(100 - vol)/100`. The music volume stays 1
                // unless the video volume drops below 0.3, which happens when `vol` is above 70.
                // For example, `vol` 40 gives video 0.6 and music 1, while `vol` 80 gives video
                // 0.2 and music 100/80 = 1.25. Dividing by `vol` happens only above 70, so `vol` 0
                // never reaches the division.
                float videovol = (100 - vol) / 100.f;
                float bgmvol = 1;
                if(videovol < 0.3) bgmvol = 100.f / vol;
                EditorHolder.getInstance().getEditor().setBGMVolume(bgmvol);
                EditorHolder.getInstance().getEditor().setVideoVolume(videovol);
            }

            @Override
            public void onReverb(int position) {
                EditorHolder.getInstance().getEditor().setReverb(position);
            }

            @Override
            public void onVoiceChanger(int position) {
                EditorHolder.getInstance().getEditor().setVoiceChangerType(position);
            }

            @Override
            public void onVideoVolumeChange(int vol) {

            }

            @Override
            public void onSelectBGM() {
                launchMusicSelect();
            }
        });
    }

    /**
     * Opens the file synchronously on the calling thread, which is the main thread when called
     * from `onActivityResult`. It returns 0 if an `IOException` occurs. The player is released on
     * every path, including when another exception passes through.
     */
    final int getAudioDurationMs(String path) {
        int duration = 0 ;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            duration = player.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            player.release();
        }
        return duration;
    }

    final void launchMusicSelect() {
        Intent intent = new Intent(getActivity(), MusicSelectActivity.class);
        startActivityForResult(intent, 0x01);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bgm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request or result code is checked, so any non-null intent is treated as a selection,
        // and only a `null` intent means cancel.
        if(data == null) {
            cancelled = true;
            getActivity().finish();
            return;
        }
        MusicModel musicModel = (MusicModel) data.getSerializableExtra("music_model") ;
        MusicManager.getInstance().setCurrentMusic(musicModel);
        mTCBGMPannel.setMusicName(musicModel.getName());
        TXVideoEditer editor = EditorHolder.getInstance().getEditor();
        // A non-zero result only shows a dialog; the start range and volumes below are still
        // applied.
        if(editor.setBGM(musicModel.getMusicUrl()) != 0) {
            DialogHelper.showMessageDialog(getContext(), getResources().getString(R.string.tc_bgm_setting_fragment_video_edit_failed),
                    getResources().getString(R.string.tc_bgm_setting_fragment_background_sound_only_supports_mp3_or_m4a_format),
                    new BgmErrorDialogListener(this));
        }
        // The `int` result widens to `long`. If measuring failed, `duration` is 0, so the range
        // becomes (0, 0).
        long duration = getAudioDurationMs(musicModel.getMusicUrl());
        editor.setBGMStartTime(0, duration);
        editor.setBGMVolume(0.5f);
        editor.setVideoVolume(0.5f);
        mTCBGMPannel.setBgmDuration(duration);

        mTCBGMPannel.setVideoVolume(0.5f);
        mTCBGMPannel.setBgmVolume(0.5f);
        mTCBGMPannel.setBgmRange(0, duration);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPannel(view);
        // The launch is deferred to a later main-thread message. The `cancelled` flag is read when
        // the runnable runs, not when it is posted, so a `null` result delivered in between stops
        // the picker from reopening.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if(!cancelled)
                    launchMusicSelect();
            }
        });
    }

}
