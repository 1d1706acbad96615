/*
 * Starts the photo viewer with a title, three image names and a start index, then checks that the
 * counter in the top bar follows the pager. The index extra is zero-based while the counter is
 * one-based: index 1 shows "2/3", and moving to item 2 shows "3/3". The source text below the
 * pictures takes the title extra.
 */
package com.quavinia.shortvideo.index.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The photo viewer opened on the second of three pictures, then swiped on. */
@RunWith(AppTestRunner.class)
public class PhotoDetailActivityTest {

    @Test
    public void countsThePictureShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class);
        intent.putExtra(PhotoDetailActivity.EXTRA_TITLE, "店铺照片");
        intent.putStringArrayListExtra(PhotoDetailActivity.EXTRA_IMAGES, new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png")));
        intent.putExtra(PhotoDetailActivity.EXTRA_INDEX, 1);
        PhotoDetailActivity activity = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.top_bar_title);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals("2/3", title.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        // Idling the main looper runs any work the page change posted, so the counter is read
        // after it has been updated.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", title.getText().toString());
        assertEquals("店铺照片", ((TextView) activity.findViewById(R.id.sourceText)).getText().toString());
    }
}
