/*
 * Drives the loading dialog while the video is written to the phone. Each progress percent updates
 * its text; completion dismisses it and toasts 保存失败 for a null path, or the saved path otherwise.
 */
package com.quavinia.shortvideo.index.fragment;

import android.support.v4.app.FragmentActivity;

import com.quavinia.shortvideo.common.view.LoadingDialog;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.media.service.MusicService;

/**
 * Saving the video to the phone: the loading dialog shows the progress and goes when it is done.
 */
class SaveVideoCallback implements MusicService.Callback {

    private final FragmentActivity activity;
    private final LoadingDialog loadingDialog;

    /**
     * The fragment argument is not kept; only the activity and the dialog are used.
     */
    SaveVideoCallback(VideoShareFragment fragment, FragmentActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onProgress(int percent) {
        // Example: 45 shows as 保存中 45%.
        loadingDialog.setLoadingText("保存中 " + percent + "%");
    }

    @Override
    public void onComplete(String path) {
        loadingDialog.dismiss();
        ToastUtils.showShort(activity, path == null ? "保存失败" : "已保存到 " + path);
    }
}
