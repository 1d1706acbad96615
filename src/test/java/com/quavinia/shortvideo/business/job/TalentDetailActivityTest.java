package com.quavinia.shortvideo.business.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static com.quavinia.shortvideo.business.job.JobTestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.interview.SendInterviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.Store;

/** A talent's resume, opened by the recruiter from the talents of a job. */
@RunWith(AppTestRunner.class)
public class TalentDetailActivityTest {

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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2022.07-2024.09", ((TextView) history.getChildAt(0).findViewById(R.id.tvWorkTime)).getText().toString());
        assertNotNull(row(TestSupport.backend().store, "visits"));

        click(detail.findViewById(R.id.ivCollect));
        TestSupport.waitFor("the collect", () -> row(TestSupport.backend().store, "resume_collects") != null);
        click(detail.findViewById(R.id.ivCollect));
        TestSupport.waitFor("the uncollect", () -> row(TestSupport.backend().store, "resume_collects") == null);

        click(detail.findViewById(R.id.ivShare));
        click(detail.findViewById(R.id.rlDialPhone));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000200", dial.getData().toString());

        click(detail.findViewById(R.id.rlCommunicate));
        Intent invite = shadowOf(detail).getNextStartedActivity();
        assertEquals(SendInterviewActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(200, invite.getIntExtra("user_id", 0));
        assertEquals(200, invite.getIntExtra("job_intention_id", 0));
        assertEquals("林悦", invite.getStringExtra("user_nickname"));
        assertFalse(detail.isFinishing());
    }
}
