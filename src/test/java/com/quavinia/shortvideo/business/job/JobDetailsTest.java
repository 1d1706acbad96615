/*
 * Drives the job detail screen and the talent resume screen under Robolectric against an
 * in-process backend, reading its store to check what each tap wrote. The helper open logs in as
 * person 200 and deletes any earlier application of that person to the job, so an apply can be
 * seen anew. It then builds PositionDetailActivity with the job and resume ids and waits for the
 * title to fill. The two row overloads look up the rows the screens should create. Tests that add
 * store rows remove them in finally, so later tests see the seeded data.
 */
package com.quavinia.shortvideo.business.job;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.activity.CompanyMainActivity;
import com.quavinia.shortvideo.business.interview.SendInterviewActivity;
import com.quavinia.shortvideo.videoplay.VodPlayerForOtherActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Store;

/** A job's detail as a person opens it, and a talent's resume as a recruiter opens it. */
@RunWith(AppTestRunner.class)
public class JobDetailsTest {
    /**
     * Shared backend from TestSupport; the tests inspect its store to see which rows the screens
     * wrote.
     */
    private final Backend backend = TestSupport.backend();

    /**
     * Returns the collection's row for this job and user, or null when there is none. store.where
     * narrows the rows by job_id, passed as a string. Applications keep the user in pui_utid,
     * while visits and job_collects keep it in ut_id. For example, row(store, "visits", 200, 200)
     * is the visit that person 200 left on job 200.
     */
    private static JsonObject row(Store store, String collection, int utId, int jobId) {
        for (JsonObject row : store.where(collection, "job_id", String.valueOf(jobId))) {
            if (row.get(collection.equals("applications") ? "pui_utid" : "ut_id").getAsInt() == utId) {
                return row;
            }
        }
        return null;
    }

    /**
     * Removing an earlier application first matters because the apply checks wait for that row to
     * appear, and a row left over from an earlier test would satisfy them at once.
     */
    private PositionDetailActivity open(String jobId, boolean fromVisitor) {
        JobTestSupport.login(200, JobTestSupport.PERSON);
        JsonObject sent = row(backend.store, "applications", 200, Integer.parseInt(jobId));
        if (sent != null) {
            backend.store.remove("applications", sent);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PositionDetailActivity.class)
                .putExtra("job_id", jobId).putExtra("pui_id", "200");
        // Only visitor openings carry is_form_visitor; without it the screen is opened as a plain
        // visit.
        if (fromVisitor) {
            intent.putExtra("is_form_visitor", true);
        }
        PositionDetailActivity detail = Robolectric.buildActivity(PositionDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tvPostionTittle);
        // Views read right after setup() could still be empty; waiting for a non-empty title lets
        // every caller start from a loaded job.
        TestSupport.waitFor("the job", () -> title.getText().length() > 0);
        return detail;
    }

    @Test
    public void aJobPostedWithoutItsPlaceStillShowsItsSuggestions() {
        // Copies job 200 once and blanks its coordinates, so the screen gets a job with no place
        // and its suggestions list still has to fill.
        List<JsonObject> job = JobTestSupport.copies("jobs", 200, 1);
        job.get(0).addProperty("job_address_lat", "");
        job.get(0).addProperty("job_address_lng", "");
        // The copy is removed in finally, so a failed wait leaves no extra job for other tests.
        try {
            PositionDetailActivity detail = open(job.get(0).get("job_id").getAsString(), false);
            RecyclerView suggested = detail.findViewById(R.id.rvSuggestJob);
            TestSupport.waitFor("the suggested jobs", () -> suggested.getAdapter().getItemCount() > 0);
        } finally {
            JobTestSupport.remove("jobs", job);
        }
    }

    @Test
    public void showsTheJobCollectsAppliesAndOpensItsCompanyVideoAndSuggestions() {
        // A copy of video 1 moved to user 201 and group 200 gives the job's company a video, which
        // the play button later opens.
        List<JsonObject> video = JobTestSupport.copies("videos", 1, 1);
        video.get(0).addProperty("ut_id", 201);
        video.get(0).addProperty("video_groupid", 200);
        try {
            PositionDetailActivity detail = open("200", false);
            assertEquals("Web前端开发", ((TextView) detail.findViewById(R.id.tvPostionTittle)).getText().toString());
            assertEquals("20-99   互联网", ((TextView) detail.findViewById(R.id.tvCompanyDisc)).getText().toString());
            assertEquals("100%", ((TextView) detail.findViewById(R.id.tvPositionPercent)).getText().toString());
            RecyclerView suggested = detail.findViewById(R.id.rvSuggestJob);
            // With the seeded data, job 200 gets exactly three suggestions.
            TestSupport.waitFor("the suggested jobs", () -> suggested.getAdapter().getItemCount() == 3);
            // Opening the detail alone records a visit of person 200 to job 200.
            assertNotNull(row(backend.store, "visits", 200, 200));

            // Collect toggles: the first tap adds a job_collects row and swaps the icon, and the
            // second tap removes both, so the test leaves no collect behind.
            click(detail.findViewById(R.id.ivCollect));
            JobTestSupport.waitForCollected(detail, true);
            assertNotNull(row(backend.store, "job_collects", 200, 200));
            click(detail.findViewById(R.id.ivCollect));
            JobTestSupport.waitForCollected(detail, false);
            assertNull(row(backend.store, "job_collects", 200, 200));

            // The application is checked both by its row and by the toast, and job_utid 201 shows
            // it goes to the job's poster.
            click(detail.findViewById(R.id.rlContact));
            TestSupport.waitFor("the application", () -> row(backend.store, "applications", 200, 200) != null);
            TestSupport.waitFor("the toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(201, row(backend.store, "applications", 200, 200).get("job_utid").getAsInt());

            // Share is tapped with nothing asserted, so only a crash there fails the test.
            click(detail.findViewById(R.id.ivShare));
            click(detail.findViewById(R.id.layout_company));
            Intent company = started(detail, CompanyMainActivity.class);
            assertEquals("200", company.getStringExtra("companyId"));

            click(detail.findViewById(R.id.ivPlay));
            Intent player = started(detail, VodPlayerForOtherActivity.class);
            assertEquals(0, player.getIntExtra("txlive_info_position", -1));
            // removeStickyEvent returns the posted video list and also clears it, so the sticky
            // list of one video cannot leak into later tests on the same EventBus.
            assertEquals(1, EventBus.getDefault().removeStickyEvent(ArrayList.class).size());
        } finally {
            JobTestSupport.remove("videos", video);
        }
    }

    @Test
    public void theJobOfAVisitorIsAppliedToOnOpening() {
        // Opened as a visitor, the screen applies without a tap; the application carries resume id
        // 200 in pui_id, and the video request control shows.
        PositionDetailActivity detail = open("201", true);
        TestSupport.waitFor("the application", () -> row(backend.store, "applications", 200, 201) != null);
        assertEquals(200, row(backend.store, "applications", 200, 201).get("pui_id").getAsInt());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvWantVideo).getVisibility());
    }

    /**
     * Returns the row that recruiter 201 left about person 200, or null: visits name the person in
     * to_utid, and resume_collects name them in pui_id.
     */
    private static JsonObject row(Store store, String collection) {
        for (JsonObject row : store.where(collection, "ut_id", "201")) {
            if (row.get(collection.equals("visits") ? "to_utid" : "pui_id").getAsInt() == 200) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void showsTheResumeCollectsDialsAndInvitesWithoutClosing() {
        // The resume is reached as a recruiter reaches it, from company 201's talent page 1 and
        // its first row. Robolectric records the started intent but does not launch it, so the
        // screen is built from that intent.
        JobMainFragment tab = JobMainFragmentTest.jobTab(201, JobTestSupport.COMPANY);
        RecyclerView talents = JobMainFragmentTest.talents(tab, 1);
        talents.getChildAt(0).performClick();
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        TalentDetailActivity detail = Robolectric.buildActivity(TalentDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tvPersonName);
        TestSupport.waitFor("the resume", () -> name.getText().length() > 0);
        assertEquals("林悦", name.getText().toString());
        assertEquals("Web前端开发", ((TextView) detail.findViewById(R.id.tvPosition)).getText().toString());
        assertEquals("100%", ((TextView) detail.findViewById(R.id.tvPositionPercent)).getText().toString());
        RecyclerView history = detail.findViewById(R.id.rvWorkHistory);
        // Idling the main looper lays out the work history rows before the first child is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2022.07-2024.09", ((TextView) history.getChildAt(0).findViewById(R.id.tvWorkTime)).getText().toString());
        assertNotNull(row(TestSupport.backend().store, "visits"));

        // Same collect toggle as on the job screen, checked against resume_collects.
        click(detail.findViewById(R.id.ivCollect));
        JobTestSupport.waitForCollected(detail, true);
        assertNotNull(row(TestSupport.backend().store, "resume_collects"));
        click(detail.findViewById(R.id.ivCollect));
        JobTestSupport.waitForCollected(detail, false);
        assertNull(row(TestSupport.backend().store, "resume_collects"));

        click(detail.findViewById(R.id.ivShare));
        // Dialling fires ACTION_DIAL with the talent's phone number as a tel: URI.
        click(detail.findViewById(R.id.rlDialPhone));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000200", dial.getData().toString());

        // Communicate opens the interview invite with the talent's user id, intention id and
        // nickname; the resume must stay open behind it, so isFinishing is checked last.
        click(detail.findViewById(R.id.rlCommunicate));
        Intent invite = started(detail, SendInterviewActivity.class);
        assertEquals(200, invite.getIntExtra("user_id", 0));
        assertEquals(200, invite.getIntExtra("job_intention_id", 0));
        assertEquals("林悦", invite.getStringExtra("user_nickname"));
        assertFalse(detail.isFinishing());
    }
}
