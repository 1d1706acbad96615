/*
 * Resolves the cropped picture's content URI to a file path on whatever thread runs it, then sets
 * the activity's imageFile on the main thread, so the field is only written there.
 */
package com.quavinia.shortvideo.me.activity;

import android.net.Uri;

import com.quavinia.shortvideo.common.tool.ContentUriUtils;

import java.io.File;

/**
 * The cropped feedback picture becomes the file sent with the feedback.
 */
class CroppedImageRunnable implements Runnable {

    private final FeedbackActivity activity;
    private final Uri uri;

    CroppedImageRunnable(FeedbackActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        final File file = new File(ContentUriUtils.getPath(activity, uri));
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.imageFile = file;
            }
        });
    }
}
