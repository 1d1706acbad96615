/*
 * Runs save on the calling thread, where the scaled picture is written to a cache file; the
 * activity's personLicenceFile and preview are set back on the main thread only. If save returns
 * null, the earlier picture and file stay.
 */
package com.quavinia.shortvideo.me.activity;

import android.net.Uri;

import java.io.File;

/**
 * Readies the picked person licence (the holder's ID) as LicenceUploadTask readies the business
 * licence.
 */
class PersonLicenceUploadTask implements Runnable {

    private final BusinessVerifyActivity activity;
    private final Uri uri;

    PersonLicenceUploadTask(BusinessVerifyActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        final File file = LicenceUploadTask.save(activity, uri, "person_licence.jpg");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (file == null) {
                    return;
                }
                activity.personLicenceFile = file;
                activity.mPersonLicence.setImageURI(Uri.fromFile(file));
            }
        });
    }
}
