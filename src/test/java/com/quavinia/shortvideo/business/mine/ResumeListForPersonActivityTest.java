/*
 * Robolectric tests for the job seeker's job lists with user 403. Activity rows added for
 * intention 404 make the collection, interview and delivery lists each show a known first job, and
 * firstJob waits until the list has data before returning its first entry. The delivered job then
 * opens its detail with the job id and the intention id as string extras. The contacted list is
 * checked for ending its refresh while staying empty.
 */
package com.quavinia.shortvideo.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.job.PositionDetailActivity;
import com.quavinia.shortvideo.business.job.model.JobModel;
import com.quavinia.shortvideo.business.personalrole.Person;
import com.quavinia.shortvideo.business.job.adapter.JobForPersonListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The job seeker's job lists, opened from the personal centre. */
@RunWith(AppTestRunner.class)
public class ResumeListForPersonActivityTest {

    private ResumeListForPersonActivity open(String type) {
        return Robolectric.buildActivity(ResumeListForPersonActivity.class,
                new Intent().putExtra("job_list_type", type)).setup().get();
    }

    private static JobModel firstJob(ResumeListForPersonActivity screen) {
        JobForPersonListAdapter list = (JobForPersonListAdapter) ((RecyclerView) screen.findViewById(R.id.rvResumeList)).getAdapter();
        // Waiting here means each list's first row is read only after its data has loaded.
        TestSupport.waitFor("the list", () -> list.getData().size() > 0);
        return list.getData().get(0);
    }

    @Test
    public void collectedAppliedAndInterviewListsShowTheirJobsWhichOpenWhileTheContactedListEndsItsRefresh() {
        Person.login(403);
        JsonObject[] activity = Person.addActivity(403, 404);
        ResumeListForPersonActivity applied;
        try {
            // The collection list leads with job 2, the interview list with job 3 and the delivery
            // list with job 1.
            assertEquals(2, firstJob(open("value_job_list_collection")).getJob_id());
            assertEquals(3, firstJob(open("value_job_list_interview")).getJob_id());
            // The delivered list is kept past the finally block, because its adapter still holds
            // the row after the store rows are removed.
            applied = open("value_job_list_delivery");
            assertEquals(1, firstJob(applied).getJob_id());
        } finally {
            Person.removeActivity(activity);
        }

        Person.clickRow(applied.findViewById(R.id.rvResumeList), 0);
        Intent detail = TestSupport.started(applied, PositionDetailActivity.class);
        assertEquals("1", detail.getStringExtra("job_id"));
        // Both ids arrive as strings; 404 is the intention the activity rows were added for.
        assertEquals("404", detail.getStringExtra("pui_id"));

        ResumeListForPersonActivity contacted = open("value_job_list_connect");
        SmartRefreshLayout refresh = contacted.findViewById(R.id.mRefreshLayout);
        // As with the recruiter lists, a second successful autoRefresh after 100 ms shows that the
        // first refresh ended, and the list still has no rows.
        assertTrue(refresh.autoRefresh());
        TestSupport.advance(100);
        assertTrue(refresh.autoRefresh());
        assertEquals(0, ((JobForPersonListAdapter) ((RecyclerView) contacted.findViewById(R.id.rvResumeList)).getAdapter())
                .getData().size());
    }
}
