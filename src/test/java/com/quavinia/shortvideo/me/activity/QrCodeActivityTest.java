/*
 * A Robolectric test renders the signed-in user's QR code, saves it as a PNG, then feeds that file
 * to the scanner screen and checks that it opens the user's profile with the user's id. NATIVE
 * graphics mode gives the bitmap real pixels, so the PNG can be written and read back. The scanner
 * is built from the intent the QR screen started, and the saved file is handed to it as the picked
 * picture.
 */
package com.quavinia.shortvideo.me.activity;

import static com.quavinia.shortvideo.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.me.MeSupport;
import com.quavinia.shortvideo.user.UserProfileActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.Backend;

/** My QR code (opened from the profile) and the scanner it opens, reading a saved picture of it. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeActivityTest {

    /**
     * Backend that creates the user whose id the code must carry.
     */
    private final Backend backend = TestSupport.backend();

    @Test
    public void myQrCodeScannedFromAPictureOpensMyPage() throws Exception {
        JsonObject user = MeSupport.newUser(backend, "二维码测试");
        MeSupport.signIn(backend, user);
        QrCodeActivity mine = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        ImageView code = mine.findViewById(R.id.qr_code);
        // The code is drawn asynchronously, so the test waits for a drawable before saving it.
        TestSupport.waitFor("the QR code", () -> code.getDrawable() != null);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "my_qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            ((BitmapDrawable) code.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        click(mine, R.id.qr_scan_btn);
        QrScanActivity scan = Robolectric.buildActivity(QrScanActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The right top-bar button asks for a picture; the answer below returns the saved file's
        // Uri as that result.
        click(scan, R.id.top_bar_right_text_btn);
        MeSupport.answer(scan, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent opened = shadowOf(scan).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The profile intent must carry the user's ut_id in "uid"; the 0 default would only appear
        // if the extra were missing.
        assertEquals(user.get("ut_id").getAsInt(), opened.getIntExtra("uid", 0));
    }
}
