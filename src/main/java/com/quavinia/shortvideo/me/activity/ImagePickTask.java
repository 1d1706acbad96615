package com.quavinia.shortvideo.me.activity;

import android.net.Uri;

import java.io.File;

/**
 * Readies the picked ID photo of the personal verification screen (off the main thread) as
 * LicenceUploadTask readies a licence.
 */
class ImagePickTask implements Runnable {

    private final PersonalVerifyActivity activity;
    private final Uri uri;

    ImagePickTask(PersonalVerifyActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        final File file = LicenceUploadTask.save(activity, uri, "idcard.jpg");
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
