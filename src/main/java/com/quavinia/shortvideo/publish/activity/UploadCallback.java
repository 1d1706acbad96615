package com.quavinia.shortvideo.publish.activity;

import android.content.Intent;

import com.quavinia.shortvideo.GlobeApp;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.common.view.LoadingDialog;
import com.quavinia.shortvideo.editor.tool.EditorHolder;
import com.quavinia.shortvideo.editor.tool.VideoUploader;
import com.quavinia.shortvideo.main.activity.MainActivity;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.tencent.ugc.TXUGCRecord;

/**
 * The end of publishing: once the upload is done the draft, the recording and the editor are let
 * go and the main screen shows; a failed upload can be tried again with the same video id.
 */
class UploadCallback implements VideoUploader.Callback {

    private final PublishActivity activity;
    private final LoadingDialog dialog;

    UploadCallback(PublishActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onUploaded(boolean success, String message) {
        dialog.dismiss();
        if (!success) {
            ToastUtils.showShort(activity, "上传失败：" + message);
            return;
        }
        ToastUtils.showShort(activity, "发布成功");
        MusicManager.getInstance().clear();
        TXUGCRecord.getInstance(GlobeApp.getApplication()).getPartsManager().deleteAllParts();
        TXUGCRecord.getInstance(GlobeApp.getApplication()).release();
        EditorHolder.getInstance().getEditor().release();
        EditorHolder.getInstance().clear();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
