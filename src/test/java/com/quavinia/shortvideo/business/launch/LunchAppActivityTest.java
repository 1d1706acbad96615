/*
 * Checks the splash's start-up side effects, with Robolectric shadows standing in for permissions
 * and media. The first test grants location, and gives every MediaPlayer a 1000 ms duration. It
 * records each player created and seeds the cache with a null role, a watch count of "7" and a job
 * id of "3", and sets the push counter to 2. It then checks that back is swallowed, one sound is
 * playing and the counter is reset. After 3000 ms the visitor feed must receive coordinates that
 * are also cached, with the count kept and the job id emptied. The second test hands the splash an
 * empty permission result and checks that routing still happens.
 */
package com.quavinia.shortvideo.business.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.commons.push.receiver.MyJPushMessageReceiver;
import com.quavinia.shortvideo.videoplay.VisitorVideoPlayerActivity;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(AppTestRunner.class)
public class LunchAppActivityTest {

    /** A visitor's second start: sound, one fix, the kept visitor count, then the feed. */
    @Test
    public void splashPlaysLocatesKeepsTheVisitorCountAndGoesOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the splash exists, so the lat/lng asserted
        // at the end can be obtained without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final List<MediaPlayer> players = new ArrayList<>();
        // Robolectric's ShadowMediaPlayer needs media info for any data source it is given. Here
        // every source gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Every created player is recorded, so the test can require exactly one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ACache cache = ACache.get(app);
        // The cast picks the String overload of put; a null role is what sends the user to the
        // visitor feed.
        cache.put("user_role", (String) null);
        cache.put("has_look_video_num", "7");
        cache.put("visit_job_id", "3");
        // The static counter is made nonzero first, so its reset to 0 by the splash can be seen.
        MyJPushMessageReceiver.count = 2;

        // The splash is built from the package's launch intent, as the launcher would start it.
        LunchAppActivity splash = Robolectric.buildActivity(LunchAppActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // dispatchKeyEvent returning true means the back key was consumed, and the splash must
        // still be alive afterwards.
        assertTrue(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
        assertEquals(0, MyJPushMessageReceiver.count);

        TestSupport.advance(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(VisitorVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("39.915119", next.getStringExtra("lat"));
        assertEquals("116.403963", next.getStringExtra("lng"));
        assertEquals("39.915119", cache.getAsString("lat"));
        assertEquals("116.403963", cache.getAsString("lng"));
        // The stored count of "7" survives the visitor route, while visit_job_id is cleared to an
        // empty string.
        assertEquals("7", cache.getAsString("has_look_video_num"));
        assertEquals("", cache.getAsString("visit_job_id"));
    }

    /** The system answers an interrupted permission request with empty arrays; the splash goes on. */
    @Test
    public void anInterruptedPermissionRequestStillGoesOn() {
        Application app = RuntimeEnvironment.getApplication();
        LunchAppActivity splash = Robolectric.buildActivity(LunchAppActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Request code 2 with empty arrays must not throw, and it must not stop the timed routing
        // that follows.
        splash.onRequestPermissionsResult(2, new String[0], new int[0]);

        TestSupport.advance(3000);
        assertEquals(VisitorVideoPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
