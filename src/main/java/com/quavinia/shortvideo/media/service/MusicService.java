/*
 * Downloads one URL to a local file on a new thread, streaming the body through OkHttp in 8 KB
 * chunks. Progress percentages and the final path are posted to the main thread through one
 * Handler, so every callback runs on the UI thread. A single instance, created on first use,
 * shares the client and handler across downloads.
 */
package com.quavinia.shortvideo.media.service;

import android.os.Handler;
import android.os.Looper;

import com.quavinia.shortvideo.common.tool.UserManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a music or video file. The target is a full path, or a bare name kept in the app's
 * cache folder "music". The callback hears the progress and, on the main thread, the local path
 * (null when the download failed).
 */
public class MusicService {

    private static MusicService instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Each callback goes through this main-looper handler, and the handler runs posts in order, so
     * onComplete always comes after the last onProgress.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public static MusicService getInstance() {
        if (instance == null) {
            instance = new MusicService();
        }
        return instance;
    }

    public void download(final String url, String nameOrPath, final Callback callback) {
        final File target;
        // Any "/" marks a path: "/sdcard/a.mp3" is used as is, while "song.mp3" becomes
        // <cache>/music/song.mp3.
        if (nameOrPath.contains("/")) {
            target = new File(nameOrPath);
        } else {
            File folder = new File(UserManager.getCacheFolderPath(), "music");
            // If the folder can't be made, opening the output stream throws later and the callback
            // gets null.
            folder.mkdirs();
            target = new File(folder, nameOrPath);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null unless the whole body was written without an exception.
                String path = null;
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful()) {
                        // contentLength is -1 when the server sends no length, and then no
                        // progress is reported.
                        long total = response.body().contentLength();
                        long done = 0;
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                out.write(buffer, 0, n);
                                done += n;
                                if (total > 0) {
                                    // The product is a long, so large files don't overflow; for
                                    // example, 4096 of 16384 bytes gives 4096*100/16384 = 25.
                                    progress(callback, (int) (done * 100 / total));
                                }
                            }
                        }
                        // This is set only after the inner try has closed both streams, so the
                        // reported file is complete.
                        path = target.getAbsolutePath();
                    }
                } catch (IOException | RuntimeException e) {
                    // A bad URL makes Request.Builder throw IllegalArgumentException, which also
                    // ends here with a null path.
                    e.printStackTrace();
                }
                // The anonymous Runnable needs an effectively final copy of path.
                final String result = path;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete(result);
                    }
                });
            }
        }).start();
    }

    /**
     * Posts once per chunk that was read, so the same percent can arrive several times.
     */
    private void progress(final Callback callback, final int percent) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(percent);
            }
        });
    }

    public interface Callback {
        void onProgress(int percent);

        void onComplete(String path);
    }
}
