/*
 * Mutable holder linking one video player to its URL, list position, view and review status.
 */
package com.quavinia.shortvideo.videoplay.model;

import android.view.View;

import com.tencent.rtmp.TXVodPlayer;

public class PlayerInfo {
    public TXVodPlayer txVodPlayer;
    public String playURL;
    public int pos;
    public boolean isBegin=false;
    public View playerView;
    public  int reviewstatus;
}
