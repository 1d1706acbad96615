/*
 * Plain stand-in for the Tencent video SDK's TXVideoInfoReader (com.tencent.ugc): size from the
 * file; length, frame size and cover from Android's MediaMetadataRetriever, or, for the
 * recorder stand-in's placeholder files, the length written in them.
 */
package com.tencent.ugc;

import android.media.MediaMetadataRetriever;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class TXVideoInfoReader {

    /** First line of a placeholder video file, followed by its length in ms. */
    static final String PLACEHOLDER = "placeholder video, duration_ms=";

    private static final TXVideoInfoReader INSTANCE = new TXVideoInfoReader();

    private TXVideoInfoReader() {
    }

    public static TXVideoInfoReader getInstance() {
        return INSTANCE;
    }

    /** Returns null when there is no such file. */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.fileSize = file.length();
        String head = head(file);
        if (head != null && head.startsWith(PLACEHOLDER)) {
            info.duration = Long.parseLong(head.substring(PLACEHOLDER.length()).trim());
            return info;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info.duration = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            info.width = (int) number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = (int) number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.coverImage = retriever.getFrameAtTime();
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    private static long number(String value) {
        return value == null ? 0 : Long.parseLong(value);
    }

    private static String head(File file) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            char[] head = new char[PLACEHOLDER.length() + 20];
            int n = reader.read(head);
            return n <= 0 ? null : new String(head, 0, n);
        } catch (IOException e) {
            return null;
        }
    }
}
