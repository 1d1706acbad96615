/*
 * Plays a short raw sound through either a SoundPool or a MediaPlayer, each held in a static field
 * so that a new call first releases the previous instance and at most one of each is alive.
 */
package com.quavinia.shortvideo.commons;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

public class SoundPlayUtil {
    static SoundPool currentSoundPool;

    public static void playSound(Context mContext,int soundRes){
        if (currentSoundPool != null) {
            currentSoundPool.release();
            currentSoundPool = null;
        }
        SoundPool soundPool;
        // On API 21 and up the builder sets a single stream with the alarm stream type; older
        // versions use the constructor with the same settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_ALARM);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);
        }
        // Stored before loading so the next call can release it even if this sound never plays.
        currentSoundPool = soundPool;
        // load is asynchronous; playback happens only in the listener, once loading reports status
        // 0 for success.
        final int voice = soundPool.load(mContext, soundRes, 1);
        //第一个参数soundID 这里是Int voice
        //第二个参数leftVolume 左耳机音量【0~1】
        //第三个参数rightVolume 右耳机音量【0~1】
        //第四个参数priority 流的优先级，值越大优先级高，影响当同时播放数量超出了最大支持数时会停止优先级小的流
        //第五个参数loop 音乐重复次数，当值为-1时候为无限循环，当为0时候为不循环，其他值为播放重复次数
        //第六个参数rate 播放的速率，范围0.5-2.0(0.5为一半的速率)
        //return 返回值为streamID 当播放失败的时候，返回值为0
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (0 == status) {
                    // Plays at full volume on both channels, priority 1, loop 0 so it plays once,
                    // at normal rate 1.
                    soundPool.play(voice, 1, 1, 1, 0, 1);
                }
            }
        });
    }

    static MediaPlayer currentPlayer;

    public static void playByMedia(Context context, int soundRes) {
        // 0 is never a valid resource id, so nothing plays and any previous player is left
        // running.
        if (soundRes == 0) {
            return;
        }
        if (currentPlayer != null) {
            if (currentPlayer.isPlaying()) {
                currentPlayer.stop();
            }
            currentPlayer.reset();
            currentPlayer.release();
            currentPlayer = null;
        }
        // MediaPlayer.create returns null when the resource cannot be prepared, hence the check
        // before use.
        currentPlayer = MediaPlayer.create(context, soundRes);
        if (currentPlayer != null) {
            currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releases through the static field and clears it, so the next call does not
                    // touch a released player.
                    currentPlayer.reset();
                    currentPlayer.release();
                    currentPlayer = null;
                }
            });
            currentPlayer.start();
        }
    }
}
