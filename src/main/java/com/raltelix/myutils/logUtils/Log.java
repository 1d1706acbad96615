/*
 * Each level method logs to logcat and then has write append a line "time level/tag: msg" to that
 * day's file. write is synchronized on the class, so lines from several threads do not interleave.
 * It opens and closes the file for each line. Before App has stored its context, only logcat gets
 * the message.
 */
package com.raltelix.myutils.logUtils;

import android.content.Context;

import com.shehuan.easymvp.App;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs to logcat and appends each line to a file of the day under the app's external cache dir,
 * in its "log" folder (the internal cache dir when there is no external one).
 */
public final class Log {

    private Log() {
    }

    public static void v(String tag, String msg) {
        // String.valueOf turns a null msg into "null" for logcat.
        android.util.Log.v(tag, String.valueOf(msg));
        write("V", tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
        write("D", tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
        write("I", tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
        write("W", tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
        write("E", tag, msg);
    }

    private static synchronized void write(String level, String tag, String msg) {
        Context context = App.getContext();
        // Null before App.onCreate has run; the message then reaches logcat only.
        if (context == null) {
            return;
        }
        // getExternalCacheDir returns null when external storage is unavailable.
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "log");
        dir.mkdirs();
        Date now = new Date();
        // Locale.US keeps the digits ASCII whatever the device locale. The day comes from the
        // default time zone, so lines after midnight go to the next file.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
        // true opens the file for appending, so earlier lines of the day are kept.
        try (Writer out = new FileWriter(new File(dir, day + ".log"), true)) {
            out.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // The failure only goes to logcat; the caller never sees an exception.
            android.util.Log.w("Log", "log file not written: " + e.getMessage());
        }
    }
}
