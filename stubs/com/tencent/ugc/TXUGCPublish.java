/*
 * Plain stand-in for the Tencent video SDK's TXUGCPublish (com.tencent.ugc): no upload; it copies
 * the video and its cover into the app's files folder "vod" and reports file: URLs and a new
 * video id, with progress and result on the main thread.
 */
package com.tencent.ugc;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TXUGCPublish {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File folder;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context) {
        folder = new File(context.getFilesDir(), "vod");
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** 0 when the upload starts, -1 when there is no video file. */
    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        // In this stub, the signature in param is ignored and nothing is uploaded. Unlike the
        // Tencent SDK, which sends the file to its cloud video service, the files are only copied
        // into a local folder.
        if (param.videoPath == null || !new File(param.videoPath).isFile()) {
            return -1;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                String videoId = String.valueOf(System.currentTimeMillis());
                try {
                    folder.mkdirs();
                    final File video = copy(param.videoPath, new File(folder, videoId + "_" + new File(param.videoPath).getName()));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                // Progress is reported once, with the full file length as both
                                // values, unlike the Tencent SDK, which reports it repeatedly
                                // while the upload runs.
                                listener.onPublishProgress(video.length(), video.length());
                            }
                        }
                    });
                    if (param.coverPath != null && new File(param.coverPath).isFile()) {
                        File cover = copy(param.coverPath, new File(folder, videoId + "_" + new File(param.coverPath).getName()));
                        result.coverURL = Uri.fromFile(cover).toString();
                    }
                    result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
                    result.videoId = videoId;
                    result.videoURL = Uri.fromFile(video).toString();
                } catch (IOException e) {
                    result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_FAILED;
                    result.descMsg = e.getMessage();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPublishComplete(result);
                        }
                    }
                });
            }
        }).start();
        return 0;
    }

    private static File copy(String from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return to;
    }
}
