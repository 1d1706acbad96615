package com.quavinia.shortvideo.index.activity;

import android.content.Intent;
import android.view.View;

import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.quavinia.shortvideo.media.service.MusicService;
import com.quavinia.shortvideo.publish.activity.TCVideoRecordActivity;

/**
 * Fetching the music to shoot with: the percent shows while it comes; once here, the local file
 * becomes the draft's music and the recorder opens.
 */
class MusicDownloadCallback implements MusicService.Callback {

    private final MusicDetailActivity activity;

    MusicDownloadCallback(MusicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int percent) {
        activity.mProgressPercent.setText(percent + "%");
    }

    @Override
    public void onComplete(String path) {
        activity.mProgressContainer.setVisibility(View.GONE);
        if (path == null) {
            ToastUtils.showShort(activity, "音乐下载失败");
            return;
        }
        activity.musicInfo.setMusicUrl(path);
        MusicManager.getInstance().setCurrentMusic(activity.musicInfo);
        activity.startActivity(new Intent(activity, TCVideoRecordActivity.class));
    }
}
