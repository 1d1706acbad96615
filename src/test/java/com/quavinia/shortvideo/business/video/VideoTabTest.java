/*
 * Exercises the main screen's video tab against the test backend: the vertical feed, its paging,
 * likes, shares, the company and resume shortcuts, the robot button and muting during a phone
 * call. videoTab signs a seeded user in through the cache, starts MainActivity and waits until
 * feed page 0 exists. page finds a page's view, and settle drives a scroll to rest. Most tests
 * then tap views on page 0 or on the main screen and compare a stored row before and after. main
 * is set by videoTab, and every test uses it afterwards.
 */
package com.quavinia.shortvideo.business.video;

import static com.quavinia.shortvideo.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.JobMainFragment;
import com.quavinia.shortvideo.business.job.PositionDetailActivity;
import com.quavinia.shortvideo.business.job.TalentDetailActivity;
import com.quavinia.shortvideo.business.job.model.TalentModelBean;
import com.quavinia.shortvideo.business.main.MainActivity;
import com.quavinia.shortvideo.business.personalrole.OnlineResumeActivity;
import com.quavinia.shortvideo.videoplay.dialog.CompanyJobListDialog;
import com.raltelix.myutils.acache.ACache;
import com.tencent.rtmp.TXVodPlayer;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.Sessions;
import server.Store;

/** The video tab of the main screen (VideoPlayMainFragment). */
@RunWith(AppTestRunner.class)
public class VideoTabTest {

    private final Store store = TestSupport.backend().store;
    /**
     * Set by each videoTab call; tests read main-screen views, the navigation bar and started
     * intents from it.
     */
    private MainActivity main;

    /** Logs a seeded user in and opens the main screen on the video tab once the feed shows. */
    private VerticalViewPager videoTab(int utId, String role) {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("token", Sessions.issue(store, store.get("users", utId)));
        cache.put("user_role", role);
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("user_role", role)).setup().get();
        // For a company the video tab has to be selected as tab 1; a person's screen opens on it,
        // and the tests read it from the fragment list at index 0.
        if (role.equals("value_user_role_company")) {
            main.getNavigationBar().selectTab(1);
        }
        final VerticalViewPager pager = main.findViewById(R.id.vertical_view_pager);
        // Waiting for page 0, not only for the adapter, makes sure the first video's views exist
        // before a test clicks them.
        TestSupport.waitFor("the feed", () -> pager.getAdapter() != null && page(pager, 0) != null);
        return pager;
    }

    /** The page view of a feed position (VideoPageAdapter3 gives it the position as id). */
    public static View page(VerticalViewPager pager, int position) {
        // Only the pages the pager currently holds as children are searched, so a position far
        // from the current one yields null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getId() == position) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** Scrolls the pager to a position and lets it settle, as a swipe ends. */
    static void settle(VerticalViewPager pager, int position) {
        // With smoothScroll true the pager moves over time: each of the 60 rounds advances the
        // clock by 20, 1200 in all, and computeScroll steps the scroll, so the page comes to rest
        // as if a swipe had ended.
        pager.setCurrentItem(position, true);
        for (int i = 0; i < 60; i++) {
            TestSupport.advance(20);
            pager.computeScroll();
        }
    }

    @Test
    public void theFeedCountsAViewOnEachSettle() {
        VerticalViewPager pager = videoTab(1, "value_user_role_person");
        // The seeded backend has two videos, so the feed holds both.
        assertEquals(2, pager.getAdapter().getCount());
        final JsonObject second = store.get("videos", 2);
        final int views = second.get("browse_num").getAsInt();
        settle(pager, 1);
        // Settling on position 1 adds one view to the second video's browse count.
        TestSupport.waitFor("a view", () -> second.get("browse_num").getAsInt() == views + 1);
        assertEquals("广州味道餐饮管理有限公司", ((TextView) main.findViewById(R.id.tvCompanyName)).getText().toString());
    }

    @Test
    public void theFeedComesPageByPage() {
        List<JsonObject> added = new ArrayList<>();
        // 25 copies of video 1 make 27 videos in all; removing id and video_id lets insert assign
        // fresh ones, and the add times differ by one second each.
        for (int i = 0; i < 25; i++) {
            JsonObject v = store.get("videos", 1).deepCopy();
            v.remove("id");
            v.remove("video_id");
            v.addProperty("video_addtime", "2099-01-01 00:00:" + (10 + i));
            added.add(store.insert("videos", v));
        }
        try {
            VerticalViewPager pager = videoTab(1, "value_user_role_person");
            // The first page holds 20 videos.
            assertEquals(20, pager.getAdapter().getCount());
            settle(pager, 16);
            // Settling at 16 must load page 2: 20 plus the remaining 7 makes 27.
            TestSupport.waitFor("page 2", () -> pager.getAdapter().getCount() == 27);
            settle(pager, 24);
            final long until = System.currentTimeMillis() + 1000;
            // At position 24, near the end, a further second passes and the count must still be
            // 27, so no further page is appended.
            TestSupport.waitFor("a second more", () -> System.currentTimeMillis() > until);
            assertEquals(27, pager.getAdapter().getCount());
        } finally {
            // Removing the copies restores the two-video feed that the other tests count on.
            for (JsonObject v : added) {
                store.remove("videos", v);
            }
        }
    }

    @Test
    public void aLikeFlipsTheCountAndAnUnlikeFlipsItBack() {
        VerticalViewPager pager = videoTab(1, "value_user_role_person");
        JsonObject first = store.get("videos", 1);
        int likes = first.get("love_num").getAsInt();
        TextView count = page(pager, 0).findViewById(R.id.tvLikeNum);
        click(page(pager, 0).findViewById(R.id.ivLikeVideo));
        // The count on the page changes as soon as the tap returns, before the stored love_num is
        // seen to change.
        assertEquals(String.valueOf(likes + 1), count.getText().toString());
        TestSupport.waitFor("the like", () -> first.get("love_num").getAsInt() == likes + 1);
        // A second tap on the same heart undoes the like, both on screen and in the store.
        click(page(pager, 0).findViewById(R.id.ivLikeVideo));
        assertEquals(String.valueOf(likes), count.getText().toString());
        TestSupport.waitFor("the unlike", () -> first.get("love_num").getAsInt() == likes);
    }

    /** Taps row pos of the options dialog the last tap opened. */
    static void chooseOption(int pos) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.rvMoreOpt);
        // The dialog's list must be measured and laid out, at 1000 by 300, before its rows have
        // view holders; the click goes to each row's llContent, not to the row itself.
        options.measure(0, 0);
        options.layout(0, 0, 1000, 300);
        click(options.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.llContent));
    }

    @Test
    public void sharesToWeChatAndMomentsAreCounted() {
        VerticalViewPager pager = videoTab(1, "value_user_role_person");
        JsonObject first = store.get("videos", 1);
        int shares = first.get("share_num").getAsInt();
        click(page(pager, 0).findViewById(R.id.ivMore));
        // Row 0 of the options dialog shares to WeChat and row 1 to Moments; each share adds one
        // to share_num.
        chooseOption(0);
        TestSupport.waitFor("the WeChat share", () -> first.get("share_num").getAsInt() == shares + 1);
        click(page(pager, 0).findViewById(R.id.ivMore));
        chooseOption(1);
        TestSupport.waitFor("the Moments share", () -> first.get("share_num").getAsInt() == shares + 2);
    }

    @Test
    public void aPersonOpensTheCompanysJobs() {
        videoTab(1, "value_user_role_person");
        click(main.findViewById(R.id.rlCompanyInfo));
        Fragment tab = main.getNavigationBar().getFragmentList().get(0);
        // The jobs dialog is a child fragment of the video tab, found by the tag 12 it is shown
        // with.
        CompanyJobListDialog dialog = (CompanyJobListDialog) tab.getChildFragmentManager().findFragmentByTag("12");
        assertNotNull(dialog);
        final RecyclerView jobs = dialog.getDialog().findViewById(R.id.rvCompanyJob);
        TestSupport.waitFor("the company's jobs", () -> jobs.getAdapter().getItemCount() == 2);
        jobs.measure(0, 0);
        jobs.layout(0, 0, 1000, 1000);
        // The first video's company has two jobs; tapping the second opens PositionDetailActivity
        // for job 1, started from the main activity.
        click(jobs.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PositionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("job_id"));
    }

    @Test
    public void aCompanyOpensTheResumeBehindAPersonsVideo() {
        // User 601 is a company; the llViewCvDetail tap passes the video owner's resume as a
        // parcelable TalentModelBean with pui_id and pui_utid both 2.
        videoTab(601, "value_user_role_company");
        click(main.findViewById(R.id.llViewCvDetail));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TalentDetailActivity.class.getName(), next.getComponent().getClassName());
        TalentModelBean talent = next.getParcelableExtra("talent_model");
        assertEquals("李娜", talent.getTruename());
        assertEquals(2, talent.getPui_id());
        assertEquals(2, talent.getPui_utid());
    }

    @Test
    public void theRobotLeadsAnIncompleteResumeToTheResume() {
        videoTab(600, "value_user_role_person");
        // Loading the tab stores resume_complete in the cache; for user 600 it is
        // resume_complete_no, which sends the robot tap to OnlineResumeActivity.
        assertEquals("resume_complete_no", ACache.get(main).getAsString("resume_complete"));
        click(main.findViewById(R.id.ivRobot));
        assertEquals(OnlineResumeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRobotLeadsACompleteResumeToTheJobTab() {
        videoTab(1, "value_user_role_person");
        assertEquals("resume_complete_yes", ACache.get(main).getAsString("resume_complete"));
        // User 1's resume is complete, so the robot switches the bottom bar to the job tab:
        // fragment 1 is a JobMainFragment and is shown.
        click(main.findViewById(R.id.ivRobot));
        Fragment jobs = main.getNavigationBar().getFragmentList().get(1);
        assertTrue(jobs instanceof JobMainFragment);
        assertFalse(jobs.isHidden());
    }

    @Test
    public void aRingingCallMutesThePlayer() {
        VerticalViewPager pager = videoTab(1, "value_user_role_person");
        Fragment tab = main.getNavigationBar().getFragmentList().get(0);
        // The tab's player and its mute flag are private, so both are read by reflection.
        TXVodPlayer player = ReflectionHelpers.getField(tab, "mTXVodPlayer");
        TelephonyManager phone = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        // The player is muted right after the call state is set, with no waiting; the state is
        // then set back to idle, which unmutes it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue((boolean) ReflectionHelpers.getField(player, "mute"));
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse((boolean) ReflectionHelpers.getField(player, "mute"));
    }
}
