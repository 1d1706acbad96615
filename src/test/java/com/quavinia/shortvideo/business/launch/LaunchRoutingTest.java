/*
 * Drives the splash screen with each kind of stored role and checks where it sends the user, and
 * which tabs the main screen then shows. routeWithRole seeds user_role in the cache, builds the
 * splash, moves the clock 3000 ms, and returns the first started intent that names a component. It
 * also requires the splash to be finishing. tabsOf builds MainActivity from that intent and
 * returns its navigation bar's fragment classes in order. The four tests combine the two helpers:
 * no role and an unknown role both land on the visitor feed, and person and company each get their
 * own tab order.
 */
package com.quavinia.shortvideo.business.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.fragment.CompanyCenterFragment;
import com.quavinia.shortvideo.business.job.JobMainFragment;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.message.MessageFragment;
import com.quavinia.shortvideo.business.mine.MineForPersonFragment;
import com.quavinia.shortvideo.business.video.VideoPlayMainFragment;
import com.quavinia.shortvideo.videoplay.VisitorVideoPlayerActivity;
import com.raltelix.myutils.acache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The splash routes by the stored role once its 3 s have passed. */
@RunWith(AppTestRunner.class)
public class LaunchRoutingTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private Intent routeWithRole(String role) {
        // Seeded before the splash is built, so the value the splash reads when it routes is this
        // one.
        ACache.get(app).put("user_role", role);
        LunchAppActivity splash = Robolectric.buildActivity(LunchAppActivity.class).setup().get();
        // The routing only happens once the clock has been moved past the splash's wait.
        TestSupport.advance(3000);
        Intent next;
        // Intents without a component are skipped, so an implicit intent started first is passed
        // over. The loop stops at the first explicit intent or when none is left, in which case it
        // returns null.
        do {
            next = shadowOf(splash).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertTrue(splash.isFinishing());
        return next;
    }

    private List<Class<?>> tabsOf(Intent intent) {
        // The backend from TestSupport is brought up before MainActivity is built from the routed
        // intent.
        TestSupport.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        List<Class<?>> tabs = new ArrayList<>();
        // Classes are collected in the bar's own order, because the tests compare ordered lists.
        for (Fragment f : main.getNavigationBar().getFragmentList()) {
            tabs.add(f.getClass());
        }
        return tabs;
    }

    @Test
    public void noStoredRoleGoesToTheVisitorFeed() {
        Intent next = routeWithRole(null);
        assertEquals(VisitorVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // With no watch count stored beforehand, the visitor route writes "0".
        // LunchAppActivityTest shows that an existing count is kept.
        assertEquals("value_user_role_visitor", next.getStringExtra("user_role"));
        assertEquals("0", ACache.get(app).getAsString("has_look_video_num"));
    }

    @Test
    public void unknownRoleIsStoredAsVisitor() {
        Intent next = routeWithRole("value_user_role_other");
        assertEquals(VisitorVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // An unknown role is not only routed like a visitor; the cache is rewritten to the visitor
        // value as well.
        assertEquals("value_user_role_visitor", ACache.get(app).getAsString("user_role"));
    }

    @Test
    public void personGetsThePersonTabs() {
        Intent next = routeWithRole("value_user_role_person");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // For a person, the video tab comes first and the jobs tab second.
        assertEquals(java.util.Arrays.<Class<?>>asList(VideoPlayMainFragment.class, JobMainFragment.class,
                MessageFragment.class, MineForPersonFragment.class), tabsOf(next));
    }

    @Test
    public void companyGetsTheCompanyTabs() {
        Intent next = routeWithRole("value_user_role_company");
        // For a company, the role reaches MainActivity as an extra, and the jobs tab comes before
        // the video tab.
        assertEquals("value_user_role_company", next.getStringExtra("user_role"));
        assertEquals(java.util.Arrays.<Class<?>>asList(JobMainFragment.class, VideoPlayMainFragment.class,
                MessageFragment.class, CompanyCenterFragment.class), tabsOf(next));
    }
}
