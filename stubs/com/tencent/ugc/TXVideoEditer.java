/*
 * Plain stand-in for the Tencent video SDK's TXVideoEditer (com.tencent.ugc): no editing; the
 * music and sound settings are accepted and change nothing.
 */
package com.tencent.ugc;

import android.content.Context;

import java.io.File;

public class TXVideoEditer {

    public TXVideoEditer(Context context) {
    }

    /** 0 when the music file is there, -1 otherwise. */
    public int setBGM(String path) {
        return path != null && new File(path).isFile() ? 0 : -1;
    }

    public void setBGMStartTime(long startTime, long endTime) {
    }

    public void setBGMVolume(float volume) {
    }

    public void setVideoVolume(float volume) {
    }

    public void setReverb(int reverb) {
    }

    public void setVoiceChangerType(int type) {
    }

    public void release() {
    }
}
