package com.quavinia.shortvideo.me.activity;

import android.content.Context;
import android.net.Uri;

import com.quavinia.shortvideo.common.tool.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Readies the picked business licence for the verification upload (off the main thread): the
 * picture, scaled to fit 1080 x 1080, goes into a file of the cache, which then becomes the
 * screen's licence file and shows in its place.
 */
class LicenceUploadTask implements Runnable {

    private final BusinessVerifyActivity activity;
    private final Uri uri;

    LicenceUploadTask(BusinessVerifyActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    /**
     * The picture as a JPEG file of the cache, or null when it can't be written.
     */
    static File save(Context context, Uri uri, String name) {
        File file = new File(context.getExternalCacheDir(), System.currentTimeMillis() + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            AppUtils.compressImage(uri, 1080, 1080).writeTo(out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void run() {
        final File file = save(activity, uri, "licence.jpg");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (file == null) {
                    return;
                }
                activity.licenceFile = file;
                activity.mLicence.setImageURI(Uri.fromFile(file));
            }
        });
    }
}
