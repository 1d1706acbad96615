/*
 * Plain stand-in for the Tencent video SDK's TXUGCRecord (com.tencent.ugc): no camera and no
 * encoding. stopRecord writes a small placeholder video file (a text line giving the recorded
 * length, which TXVideoInfoReader reads back) and a one-colour PNG cover to the paths given to
 * startRecord, then reports the result on the main thread. Recording starts only while the camera
 * preview runs. Background music is not played.
 */
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TXUGCRecord {

    private static TXUGCRecord instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private String videoPath;
    private String coverPath;
    private long startedAt = -1;
    private boolean previewing;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onRecordProgress(SystemClock.uptimeMillis() - startedAt);
            }
            handler.postDelayed(this, 1000);
        }
    };

    private TXUGCRecord() {
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord();
        }
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public int startRecord(String videoPath, String coverPath) {
        if (startedAt >= 0 || !previewing) {
            return -1;
        }
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(progress, 1000);
        return 0;
    }

    public int stopRecord() {
        if (startedAt < 0) {
            return -1;
        }
        handler.removeCallbacks(progress);
        long length = SystemClock.uptimeMillis() - startedAt;
        startedAt = -1;
        partsManager.parts.add(length);
        final TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.videoPath = videoPath;
        result.coverPath = coverPath;
        try {
            // Unlike the Tencent SDK's recorder, which encodes camera frames into a playable
            // video, this stub writes only a text line holding the total recorded length.
            writePlaceholder(videoPath, partsManager.getDuration());
            writeCover(coverPath);
            result.retCode = TXRecordCommon.RECORD_RESULT_OK;
        } catch (IOException e) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = e.getMessage();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRecordComplete(result);
                }
            }
        });
        return 0;
    }

    /** There is no camera here: the preview shows nothing, but recording waits for it. */
    public int startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, TXCloudVideoView videoView) {
        previewing = true;
        return 0;
    }

    public void stopCameraPreview() {
        previewing = false;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    /** Returns the music's length in ms, read from a local file (0 when it can't be read). */
    public int setBGM(String path) {
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * In this stub, nothing plays and true is returned, unlike the Tencent SDK's recorder, which
     * plays the chosen span of the background music.
     */
    public boolean playBGMFromTime(int startTime, int endTime) {
        return true;
    }

    public boolean pauseBGM() {
        return true;
    }

    public boolean stopBGM() {
        return true;
    }

    /**
     * In this stub, only timers, the running recording and the listener are cleared; no camera or
     * encoder resources exist to free.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        startedAt = -1;
        listener = null;
    }

    private static void writePlaceholder(String path, int durationMs) throws IOException {
        OutputStream out = new FileOutputStream(path);
        try {
            out.write((TXVideoInfoReader.PLACEHOLDER + durationMs + "\n").getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    private static void writeCover(String path) throws IOException {
        if (path == null) {
            return;
        }
        Bitmap cover = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.DKGRAY);
        OutputStream out = new FileOutputStream(path);
        try {
            cover.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
