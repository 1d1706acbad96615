/*
 * Starts MainActivity as user 101, a person, and checks what the main frame does on its own and on
 * clicks. start issues a session token and caches it with the user's phone and an empty
 * visit_job_id, then builds the activity with the person role extra. started drains the shadow's
 * started intents, keeping only those that name a component. The tests check a single location
 * report and the push-alias broadcast, the plus panel and debug screens, a log file and the
 * back-press toast. They also check that the version dialog appears only when app_versions has an
 * entry, and that landing flags open the suggestion and invite screens.
 */
package com.quavinia.shortvideo.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.JobForPersonSuggestActivity;
import com.quavinia.shortvideo.business.main.dialog.VersionCheckDialog;
import com.quavinia.shortvideo.business.share.ShareActivity;
import com.quavinia.shortvideo.test.TestActivity;
import com.quavinia.shortvideo.videochoose.TCVideoChooseActivity;
import com.quavinia.shortvideo.videorecord.TCVideoRecordTwoActivity;
import com.raltelix.myutils.acache.ACache;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Sessions;

/** The main frame of a logged-in person (the feed's own user 101). */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start(Intent intent) {
        Backend backend = TestSupport.backend();
        ACache cache = ACache.get(app);
        // The token is issued directly on the store for user 101, so no login is needed.
        cache.put("token", Sessions.issue(backend.store, backend.store.get("users", 101)));
        cache.put("user", "13800000101");
        cache.put("visit_job_id", "");
        intent.setClass(app, MainActivity.class);
        intent.putExtra("user_role", "value_user_role_person");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The app's screens the frame has started, latest first (the system's permission screen left out). */
    private static List<String> started(MainActivity main) {
        List<String> out = new ArrayList<>();
        // Each call pops one intent until none is left, so a call also throws away everything
        // started so far.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                out.add(next.getComponent().getClassName());
            }
        }
        return out;
    }

    @Test
    public void reportsTheLocationOnceSetsThePushAliasAndOpensThePlusPanelAndDebugScreens() throws Exception {
        final Backend backend = TestSupport.backend();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final JsonObject user = backend.store.get("users", 101);
        final MainActivity main = start(new Intent());
        // The report is detected by the user row's lat changing to the value expected.
        TestSupport.waitFor("the location report", () -> "39.915119".equals(user.get("lat").getAsString()));
        assertEquals("116.403963", user.get("lng").getAsString());
        // let the first reply (and a report a second fix may have sent before it) come back
        Thread.sleep(500);
        TestSupport.advance(100);
        // lat is blanked and the clocks moved on; if it stays empty, no second report was sent.
        user.addProperty("lat", "");
        TestSupport.advance(3000);
        Thread.sleep(300);
        TestSupport.advance(1000);
        assertEquals("", user.get("lat").getAsString());
        boolean alias = false;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            // The push alias is expected as the user's phone in one of the app's broadcasts.
            alias |= "13800000101".equals(b.getStringExtra("alias"));
        }
        assertTrue(alias);

        // Throws away the screens started so far, so only the clicks below are counted.
        started(main);
        View panel = main.getNavigationBar().getAddLayout();
        // Tab 2 opens the plus panel instead of a fragment, and choosing an entry hides the panel
        // again.
        main.getNavigationBar().selectTab(2);
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.findViewById(R.id.tvRecord).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        main.getNavigationBar().selectTab(2);
        panel.findViewById(R.id.tvLocal).performClick();
        main.findViewById(R.id.tvButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> screens = started(main);
        // The record entry was clicked first, so it comes last in this latest-first list.
        assertEquals(Arrays.asList(TestActivity.class.getName(), TCVideoChooseActivity.class.getName(),
                TCVideoRecordTwoActivity.class.getName()), screens);
        String log = "";
        // Every file in the external cache's log folder is read and joined before searching.
        for (File f : new File(app.getExternalCacheDir(), "log").listFiles()) {
            log += new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        }
        // Both a verbose and an error line from MainActivity must have been written in tag format.
        assertTrue(log.contains("V/MainActivity: 这是一个v级日记") && log.contains("E/MainActivity: 这是一个e级日记"));
        Robolectric.buildActivity(TestActivity.class).setup();
        // TestActivity's backend round trip reports success with a toast.
        TestSupport.waitFor("the round trip's toast", () -> "success".equals(ShadowToast.getTextOfLatestToast()));

        // The first back press only warns with a toast and leaves the activity running.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void versionDialogShowsOnlyWhenTheServerHasANewerRelease() throws Exception {
        Backend backend = TestSupport.backend();
        start(new Intent());
        // With no release in app_versions, after a second and an idle no version dialog may be
        // showing.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionCheckDialog);

        JsonObject release = new JsonObject();
        // A release with versionCode 2 is inserted, which the test treats as newer.
        release.addProperty("versionCode", 2);
        release.addProperty("newUrl", "http://127.0.0.1/download/app-2.apk");
        release.addProperty("declare", "修复若干问题");
        backend.store.insert("app_versions", release);
        try {
            MainActivity main = start(new Intent());
            TestSupport.waitFor("the version dialog", () -> ShadowDialog.getLatestDialog() instanceof VersionCheckDialog);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv01)).getText().toString());
            dialog.findViewById(R.id.btnDownload).performClick();
            // The download button starts ACTION_VIEW on the release's newUrl.
            Intent view = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("http://127.0.0.1/download/app-2.apk", view.getDataString());
        } finally {
            // The release is removed in finally, so later tests start without it.
            backend.store.remove("app_versions", release);
        }
    }

    @Test
    public void landingOpensTheSuggestionsAndTheInvite() {
        Intent intent = new Intent();
        // Both landing flags are set, and each must open its own screen on start.
        intent.putExtra("is_suggest_index", true);
        intent.putExtra("is_invite_index", true);
        List<String> screens = started(start(intent));
        assertTrue(screens.contains(ShareActivity.class.getName()));
        assertTrue(screens.contains(JobForPersonSuggestActivity.class.getName()));
    }
}
