/*
 * Starts PhotoActivity with a "path" list of three image names and a "position" of 1. It checks
 * that the pager holds all three pages and opens on the second, then clicks a PhotoView page and
 * expects the activity to be finishing once the main looper has run its queued work.
 */
package com.quavinia.shortvideo.widget.photoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(AppTestRunner.class)
public class PhotoActivityTest {

    @Test
    public void opensAtThePositionAndATapOnThePhotoCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class);
        intent.putStringArrayListExtra("path", new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png")));
        intent.putExtra("position", 1);
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.vp_photo_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        PhotoView photo = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof PhotoView) {
                photo = (PhotoView) pager.getChildAt(i);
            }
        }
        // If no pager child is a PhotoView, photo is still null here, so the click throws and the
        // test fails; the last PhotoView found is the one clicked.
        photo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
